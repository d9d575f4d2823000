/*
 * Models a reply holding a status, a message and one nested homework detail object. Only default
 * constructors exist, so both levels are filled by setters, and the detail stays null until
 * setHomeworkDetail is called. Callers reading detail fields must check getHomeworkDetail for null
 * first.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   学生作业返回体
 */

public class StuHomeWorkResBean {

    /**
     * status : C000
     * msg : success
     * homeworkDetail : 作业详情
     * 1、homeworkDetail: 作业详情
     * （1） title 作业标题
     * （2） enclosure 作业文档
     * （3） answerEnclosure 答案文档，没提交为空
     * （4） evaluateTime 批阅时间
     * （5） score 分数百分制
     * （6） marking 评语
     * （7） teacherPic 教师头像
     * （8） teacherName 教师名称
     * <p>
     * 2、status 状态码，
     * C000，C001，错误
     * 3、msg，错误描述
     */

    private String status;
    private String msg;
    /**
     * The getter returns this same nested object, so edits made through its result change this
     * reply.
     */
    private HomeworkDetailBean homeworkDetail;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public HomeworkDetailBean getHomeworkDetail() {
        return homeworkDetail;
    }

    public void setHomeworkDetail(HomeworkDetailBean homeworkDetail) {
        this.homeworkDetail = homeworkDetail;
    }

    /**
     * Static nested class, so it can be created without an outer reply object. Title, content,
     * file paths, answer, marking, teacher fields and review time are all strings kept as
     * received.
     */
    public static class HomeworkDetailBean {
        /**
         * title : 第一章开发要求
         * content : 1、系统管理平台，教师注册之后，由管理员为其分配相关权限之后方可使用该系统。
         *            2、 每一门课程，是按教学班为分组单位，上传资源，观看视频，参与互动讨论。
         *            3、能支持大并发用户，满足在线课堂需要。
         *            
         * enclosure : group1\M00\00\0E\ZxCW3VpvhZ2AclKxAAGsDgWUCcg78.docx
         * answer : answer
         * answerEnclosure : group1\M00\00\0E\ZxCW3VpvhZ2AclKxAAGsDgWUCcg78.docx
         * studentHomeworkId : 0
         * score : 10
         * marking : 6666666666
         * teacherPic : 教师头像地址
         * teacherName : 教师01
         * evaluateTime : 批阅时间
         */

        private String title;
        private String content;
        private String enclosure;
        private String answer;
        /**
         * Stored as a string with no check, so null and empty must both be handled before it is
         * used as a file path.
         */
        private String answerEnclosure;
        /**
         * A primitive int, so an unset id reads as 0, which matches the sample value and cannot be
         * told from a real id of 0.
         */
        private int studentHomeworkId;
        /**
         * A double rather than an int, so fractional scores survive; when never set it reads 0.0,
         * the same as a real zero score.
         */
        private double score;
        private String marking;
        private String teacherPic;
        private String teacherName;
        /**
         * A string, not a date type, so no parsing or time zone handling happens in this class.
         */
        private String evaluateTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getEnclosure() {
            return enclosure;
        }

        public void setEnclosure(String enclosure) {
            this.enclosure = enclosure;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getAnswerEnclosure() {
            return answerEnclosure;
        }

        public void setAnswerEnclosure(String answerEnclosure) {
            this.answerEnclosure = answerEnclosure;
        }

        public int getStudentHomeworkId() {
            return studentHomeworkId;
        }

        public void setStudentHomeworkId(int studentHomeworkId) {
            this.studentHomeworkId = studentHomeworkId;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public String getMarking() {
            return marking;
        }

        public void setMarking(String marking) {
            this.marking = marking;
        }

        public String getTeacherPic() {
            return teacherPic;
        }

        public void setTeacherPic(String teacherPic) {
            this.teacherPic = teacherPic;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getEvaluateTime() {
            return evaluateTime;
        }

        public void setEvaluateTime(String evaluateTime) {
            this.evaluateTime = evaluateTime;
        }
    }
}
