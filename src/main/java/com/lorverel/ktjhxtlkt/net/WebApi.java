/*
 * Declares the Retrofit endpoints the student app calls on its server: login and account data, the
 * current class and its state, sign-in, hand raising and quick answering, reactions and
 * evaluations, teacher tasks, homework, videos, tests, questionnaires, courseware pages, resources
 * and upload addresses. Every method except LogUp is a POST that takes one @Body bean, serialized
 * by whatever converter the Retrofit instance is built with. Each method returns an unexecuted
 * Call typed to a response bean. The caller runs that Call, for example by enqueuing a
 * BaseRetrofitCallback, which then checks the status field in the body.
 */
package com.lorverel.ktjhxtlkt.net;

import com.lorverel.ktjhxtlkt.bean.BaseBean;
import com.lorverel.ktjhxtlkt.bean.ClassCourReqBean;
import com.lorverel.ktjhxtlkt.bean.ClassCourResBean;
import com.lorverel.ktjhxtlkt.bean.CommitAnswerReqBean;
import com.lorverel.ktjhxtlkt.bean.CommitAnswerResBean;
import com.lorverel.ktjhxtlkt.bean.CommitHisListResBean;
import com.lorverel.ktjhxtlkt.bean.CommitHomeWorkReqBean;
import com.lorverel.ktjhxtlkt.bean.CommitHomeWorkResBean;
import com.lorverel.ktjhxtlkt.bean.CommitListReqBean;
import com.lorverel.ktjhxtlkt.bean.CommitListResBean;
import com.lorverel.ktjhxtlkt.bean.CommitTaskReqBean;
import com.lorverel.ktjhxtlkt.bean.CommitTaskResBean;
import com.lorverel.ktjhxtlkt.bean.CommitTestReqBean;
import com.lorverel.ktjhxtlkt.bean.CommitTestResBean;
import com.lorverel.ktjhxtlkt.bean.EffectCommitReqBean;
import com.lorverel.ktjhxtlkt.bean.EffectCommitResBean;
import com.lorverel.ktjhxtlkt.bean.EffectHisReqBean;
import com.lorverel.ktjhxtlkt.bean.EffectHisResBean;
import com.lorverel.ktjhxtlkt.bean.EvaluateCommitReqBean;
import com.lorverel.ktjhxtlkt.bean.EvaluateCommitResBean;
import com.lorverel.ktjhxtlkt.bean.EvaluateTermReqBean;
import com.lorverel.ktjhxtlkt.bean.EvaluateTermResBean;
import com.lorverel.ktjhxtlkt.bean.ExamQuesInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.ExamQuesInfoResBean;
import com.lorverel.ktjhxtlkt.bean.FileUploadUrlReqBean;
import com.lorverel.ktjhxtlkt.bean.FileUploadUrlResBean;
import com.lorverel.ktjhxtlkt.bean.GetHomeworkReqBean;
import com.lorverel.ktjhxtlkt.bean.GetHomeworkResBean;
import com.lorverel.ktjhxtlkt.bean.GetTestReqBean;
import com.lorverel.ktjhxtlkt.bean.GetTestResBean;
import com.lorverel.ktjhxtlkt.bean.GetVideoReqBean;
import com.lorverel.ktjhxtlkt.bean.GetVideoResBean;
import com.lorverel.ktjhxtlkt.bean.GraphicPageReqBean;
import com.lorverel.ktjhxtlkt.bean.GraphicPageResBean;
import com.lorverel.ktjhxtlkt.bean.GroupStudentReqBean;
import com.lorverel.ktjhxtlkt.bean.GroupStudentResBean;
import com.lorverel.ktjhxtlkt.bean.HomeWorkListReqBean;
import com.lorverel.ktjhxtlkt.bean.HomeWorkListResBean;
import com.lorverel.ktjhxtlkt.bean.HomeworkInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.HomeworkInfoResBean;
import com.lorverel.ktjhxtlkt.bean.ImgUploadResBean;
import com.lorverel.ktjhxtlkt.bean.ImgUploadUrlReqBean;
import com.lorverel.ktjhxtlkt.bean.IsClassStatReqBean;
import com.lorverel.ktjhxtlkt.bean.IsClassStatResBean;
import com.lorverel.ktjhxtlkt.bean.IsLaunchHandReqBean;
import com.lorverel.ktjhxtlkt.bean.IsLaunchHandResBean;
import com.lorverel.ktjhxtlkt.bean.IsLaunchResponderReqBean;
import com.lorverel.ktjhxtlkt.bean.IsLaunchResponderResBean;
import com.lorverel.ktjhxtlkt.bean.IsSendSignReqBean;
import com.lorverel.ktjhxtlkt.bean.IsSendSignResBean;
import com.lorverel.ktjhxtlkt.bean.LessonTaskReqBean;
import com.lorverel.ktjhxtlkt.bean.LessonTaskResBean;
import com.lorverel.ktjhxtlkt.bean.ListenEffectIdReqBean;
import com.lorverel.ktjhxtlkt.bean.ListenEffectIdResBean;
import com.lorverel.ktjhxtlkt.bean.LoginReqBean;
import com.lorverel.ktjhxtlkt.bean.LoginResBean;
import com.lorverel.ktjhxtlkt.bean.PagedExamListReqBean;
import com.lorverel.ktjhxtlkt.bean.PagedExamListResBean;
import com.lorverel.ktjhxtlkt.bean.PublishCommentReqBean;
import com.lorverel.ktjhxtlkt.bean.PublishCommentResBean;
import com.lorverel.ktjhxtlkt.bean.QnaireCommitReqBean;
import com.lorverel.ktjhxtlkt.bean.QnaireCommitResBean;
import com.lorverel.ktjhxtlkt.bean.QnaireInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.QnaireInfoResBean;
import com.lorverel.ktjhxtlkt.bean.QnaireListReqBean;
import com.lorverel.ktjhxtlkt.bean.QnaireListResBean;
import com.lorverel.ktjhxtlkt.bean.ResParReqBean;
import com.lorverel.ktjhxtlkt.bean.ResParResBean;
import com.lorverel.ktjhxtlkt.bean.SExperienceReqBean;
import com.lorverel.ktjhxtlkt.bean.SExperienceResBean;
import com.lorverel.ktjhxtlkt.bean.SignHistoryReqBean;
import com.lorverel.ktjhxtlkt.bean.SignHistoryResBean;
import com.lorverel.ktjhxtlkt.bean.StuGetTestReqBean;
import com.lorverel.ktjhxtlkt.bean.StuHomeWorkReqBean;
import com.lorverel.ktjhxtlkt.bean.StuHomeWorkResBean;
import com.lorverel.ktjhxtlkt.bean.StuLearningProgressReqBean;
import com.lorverel.ktjhxtlkt.bean.StuLearningProgressResBean;
import com.lorverel.ktjhxtlkt.bean.StuTaskReqBean;
import com.lorverel.ktjhxtlkt.bean.StuTaskResBean;
import com.lorverel.ktjhxtlkt.bean.StuTasksFractionReqBean;
import com.lorverel.ktjhxtlkt.bean.StuTasksFractionResBean;
import com.lorverel.ktjhxtlkt.bean.StuTestInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.StuTestInfoResBean;
import com.lorverel.ktjhxtlkt.bean.StuTestListReqBean;
import com.lorverel.ktjhxtlkt.bean.StuTestListResBean;
import com.lorverel.ktjhxtlkt.bean.StudentHandReqBean;
import com.lorverel.ktjhxtlkt.bean.StudentResponderReqBean;
import com.lorverel.ktjhxtlkt.bean.TalkByIdReqBean;
import com.lorverel.ktjhxtlkt.bean.TalkByIdResBean;
import com.lorverel.ktjhxtlkt.bean.TalkListReqBean;
import com.lorverel.ktjhxtlkt.bean.TalkListResBean;
import com.lorverel.ktjhxtlkt.bean.TalkPraiseReqBean;
import com.lorverel.ktjhxtlkt.bean.TalkPraiseResBean;
import com.lorverel.ktjhxtlkt.bean.TaskInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.TaskInfoResBean;
import com.lorverel.ktjhxtlkt.bean.TaskListReqBean;
import com.lorverel.ktjhxtlkt.bean.TaskListResBean;
import com.lorverel.ktjhxtlkt.bean.TestStatisticsReqBean;
import com.lorverel.ktjhxtlkt.bean.TestStatisticsResBean;
import com.lorverel.ktjhxtlkt.bean.ToSignReqBean;
import com.lorverel.ktjhxtlkt.bean.ToSignResBean;
import com.lorverel.ktjhxtlkt.bean.UpdatePwdReqBean;
import com.lorverel.ktjhxtlkt.bean.UpdatePwdResBean;
import com.lorverel.ktjhxtlkt.bean.UpdateUserReqBean;
import com.lorverel.ktjhxtlkt.bean.UpdateUserResBean;
import com.lorverel.ktjhxtlkt.bean.UserInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.UserInfoResBean;
import com.lorverel.ktjhxtlkt.bean.VideoListReqBean;
import com.lorverel.ktjhxtlkt.bean.VideoListResBean;
import com.lorverel.ktjhxtlkt.bean.VideoStateReqBean;
import com.lorverel.ktjhxtlkt.bean.VideoStateResBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every path starts with "/", so Retrofit resolves it against the host of its base URL and drops
 * any path the base URL carries. The prefixes differ (/api, /apiStudent, /ark/api), and
 * GetUserInfo/ and GraphicPage/ keep a trailing slash as written. Some beans are shared:
 * CommitList and CommitHisList both take CommitListReqBean, VideoState and VideoSetState both take
 * VideoStateReqBean, and GetTest and StuGetTest both return GetTestResBean. LogUp, VideoSetState,
 * StudentResponder and StudentHand are read only as BaseBean, which gives status and msg.
 */
public interface WebApi {

    @FormUrlEncoded
    @POST("/ark/api/app/log")
    Call<BaseBean> LogUp(@Field("log") String log, @Field("fileName") String fileName);

    /**
     * 登录
     */
    @POST("/api/User/Login")
    Call<LoginResBean> Login(@Body LoginReqBean bean);

    /**
     * 修改密码
     */
    @POST("/api/User/UpdatePwd")
    Call<UpdatePwdResBean> UpdatePwd(@Body UpdatePwdReqBean bean);

    /**
     * 修改用户信息
     */
    @POST("/api/User/UpdateUser")
    Call<UpdateUserResBean> UpdateUser(@Body UpdateUserReqBean bean);

    /**
     * 我的体验课
     */
    @POST("/api/User/GetStudentExperience")
    Call<SExperienceResBean> SExperience(@Body SExperienceReqBean bean);

    /**
     * 获取学生获取当前在上课的课程
     */
    @POST("/apiStudent/StudentOnClass/GetOnClassCoure")
    Call<ClassCourResBean> GetOnClassCour(@Body ClassCourReqBean bean);

    /**
     * 获取用户信息
     */
    @POST("/api/User/GetUserInfo/")
    Call<UserInfoResBean> UserInfo(@Body UserInfoReqBean bean);

    /**
     * 动态添加评论
     */
    @POST("/api/Talk/PublishComment")
    Call<PublishCommentResBean> PublishComment(@Body PublishCommentReqBean bean);

    /**
     * 根据ID获取动态
     */
    @POST("/api/Talk/GetTalkById")
    Call<TalkByIdResBean> GetTalkById(@Body TalkByIdReqBean bean);

    /**
     * 课程答疑列表
     */
    @POST("/api/Talk/PagedTalkList")
    Call<TalkListResBean> TalkList(@Body TalkListReqBean bean);

    /**
     * 动态点赞
     */
    @POST("/api/Talk/PublishTalkPraise")
    Call<TalkPraiseResBean> TalkPraise(@Body TalkPraiseReqBean bean);


    /**
     * 评价时间轴
     */
    @POST("/api/SStudentEvaluate/GetEvaluateTerm")
    Call<EvaluateTermResBean> EvaluateTerm(@Body EvaluateTermReqBean bean);

    /**
     * 课堂评价信息提交
     */
    @POST("/api/SStudentEvaluate/StudentEvaluateMessage")
    Call<EvaluateCommitResBean> EvaluateCommit(@Body EvaluateCommitReqBean bean);

    /**
     * 课堂评价信息反馈
     */
    @POST("/api/SStudentEvaluate/GetEvaluateOnclass")
    Call<CommitListResBean> CommitList(@Body CommitListReqBean bean);

    /**
     * 课堂评价管理 学生
     */
    @POST("/api/SStudentEvaluate/GetStudentEvaluateHistory")
    Call<CommitHisListResBean> CommitHisList(@Body CommitListReqBean bean);

    /**
     * 获取直播课课表id
     */
    @POST("/apiStudent/StudentOnClass/GetOnClassState")
    Call<IsClassStatResBean> IsClassStat(@Body IsClassStatReqBean bean);

    /**
     * 获取直播课回看进度
     */
    @POST("/api/ListenEffect/GetListenEffectId")
    Call<ListenEffectIdResBean> ListenEffectId(@Body ListenEffectIdReqBean bean);

    /**
     * 判断是否可以举手
     */
    @POST("/api/ClassroomPerformance/JudgeLaunchHand")
    Call<IsLaunchHandResBean> IsLaunchHand(@Body IsLaunchHandReqBean bean);

    /**
     * 判断是否非发起人是否已发起答题
     */
    @POST("/api/ClassroomPerformance/JudgeLaunchResponder")
    Call<IsLaunchResponderResBean> IsLaunchResponder(@Body IsLaunchResponderReqBean bean);

    /**
     * 获取签到状态 是否可签到 是否显示情景回顾
     */
    @POST("/api/Sign/GetSignId")
    Call<IsSendSignResBean> IsSendSign(@Body IsSendSignReqBean bean);

    /**
     * 签到
     */
    @POST("/api/StudentSign/StudentSign")
    Call<ToSignResBean> ToSign(@Body ToSignReqBean bean);

    /**
     * 获取表态对象
     */
    @POST("/api/ClassroomPerformance/StudentClassroomPerformance")
    Call<EffectHisResBean> EffectHis(@Body EffectHisReqBean bean);

    /**
     * 表态提交
     */
    @POST("/api/StudentListenEffect/StudentListenEffect")
    Call<EffectCommitResBean> EffectCommit(@Body EffectCommitReqBean bean);

    /**
     * 签到历史
     */
    @POST("/api/StudentSign/GetStudentSign")
    Call<SignHistoryResBean> SignHistory(@Body SignHistoryReqBean bean);

    /**
     * 返回学生当前下课信息 老师给的任务与互动 课程任务 课程作业 课程测试
     */
    @POST("/api/Task/GetLessonTask")
    Call<LessonTaskResBean> LessonTask(@Body LessonTaskReqBean bean);

    /**
     * 提交任务 老师给的任务与互动
     */
    @POST("/api/StudentTask/Message")
    Call<CommitTaskResBean> CommitTask(@Body CommitTaskReqBean bean);

    /**
     * 查看任务 老师给的任务与互动
     */
    @POST("/api/StudentTask/GetStudentTask")
    Call<StuTaskResBean> StudentTask(@Body StuTaskReqBean bean);

    /**
     * 获取任务 老师给的任务与互动
     */
    @POST("/api/Task/GetTask")
    Call<TaskInfoResBean> TaskInfo(@Body TaskInfoReqBean bean);

    /**
     * 获取课程作业
     */
    @POST("/api/Homework/GetHomework")
    Call<GetHomeworkResBean> GetHomework(@Body GetHomeworkReqBean bean);

    /**
     * 学习课程作业的信息
     */
    @POST("/api/homework/GetStudentHomework")
    Call<StuHomeWorkResBean> StuHomeWork(@Body StuHomeWorkReqBean bean);

    /**
     * 获取提交的作业的信息
     */
    @POST("/api/CourseStudy/HomeworkInfo")
    Call<HomeworkInfoResBean> HomeworkInfo(@Body HomeworkInfoReqBean bean);

    /**
     * 提交课程作业
     */
    @POST("/api/StudentHomework/Message")
    Call<CommitHomeWorkResBean> CommitHomeWork(@Body CommitHomeWorkReqBean bean);

    /**
     * 课程作业列表
     */
    @POST("/api/StudentHomework/GetStudentHomeworkList")
    Call<HomeWorkListResBean> HomeWorkList(@Body HomeWorkListReqBean bean);

    /**
     * 获取课程视频
     */
    @POST("/api/Video/GetVideo")
    Call<GetVideoResBean> GetVideo(@Body GetVideoReqBean bean);

    /**
     * 课程视频列表
     */
    @POST("/api/StudentVideo/GetStudentVideoList")
    Call<VideoListResBean> GetStudentVideoList(@Body VideoListReqBean bean);

    /**
     * 视频状态
     */
    @POST("/api/StudentVideo/GetStudentVideo")
    Call<VideoStateResBean> VideoState(@Body VideoStateReqBean bean);

    /**
     * 视频学习状态提交
     */
    @POST("/api/StudentVideo/Message")
    Call<BaseBean> VideoSetState(@Body VideoStateReqBean bean);


    /**
     * 课程测试考试列表接口
     */
    @POST("/api/CourseStudy/StuGetPagedExamList")
    Call<PagedExamListResBean> PagedExamList(@Body PagedExamListReqBean bean);

    /**
     * 课程测试考试题目内容接口
     */
    @POST("/api/CourseStudy/StuGetExamQues")
    Call<ExamQuesInfoResBean> ExamQuesInfo(@Body ExamQuesInfoReqBean bean);

    /**
     * 课程测试答案提交接口
     */
    @POST("/api/CourseStudy/StudentAnswer")
    Call<CommitAnswerResBean> CommitAnswer(@Body CommitAnswerReqBean bean);

    /**
     * 课程测试
     */
    @POST("/api/StudentTest/GetStudentTestList")
    Call<StuTestListResBean> StudentTestList(@Body StuTestListReqBean bean);

    /**
     * 提交课程测验 --选择题 判断题
     */
    @POST("/api/StudentTest/Message")
    Call<CommitTestResBean> CommitTest(@Body CommitTestReqBean bean);

    /**
     * 查看课程测验 --选择题 判断题
     */
    @POST("/api/StudentTest/GetStudentTest")
    Call<StuTestInfoResBean> StuTestInfo(@Body StuTestInfoReqBean bean);

    /**
     * 获取课程测验 --选择题 判断题
     */
    @POST("/api/Test/GetTest")
    Call<GetTestResBean> GetTest(@Body GetTestReqBean bean);

    /**
     * 查看开始课程测验 --选择题 判断题
     */
    @POST("/api/StudentTest/StudentGetTest")
    Call<GetTestResBean> StuGetTest(@Body StuGetTestReqBean bean);

    /**
     * 获取学生获取课程当前针对学生的进度
     */
    @POST("/api/CourseStudy/GetStuLearningProgress")
    Call<StuLearningProgressResBean> StuLearningProgress(@Body StuLearningProgressReqBean bean);

    /**
     * 获取老师给的任务与互动任务的分数
     */
    @POST("/api/CourseStudy/GetStuTasksFraction")
    Call<StuTasksFractionResBean> StuTasksFraction(@Body StuTasksFractionReqBean bean);

    /**
     * 获取作业，课程任务，课程测试统计接口
     */
    @POST("/api/CourseStudy/GetStuTasksTestStatistics")
    Call<TestStatisticsResBean> TestStatistics(@Body TestStatisticsReqBean bean);

    /**
     * 获取课程学习目录
     */
    @POST("/api/CourseStudy/GetStuTasksCatalog")
    Call<TaskListResBean> TaskList(@Body TaskListReqBean bean);

    /**
     * 获取同组学生
     */
    @POST("/apiStudent/StudentStudent/GetGroupStudent")
    Call<GroupStudentResBean> GroupStudent(@Body GroupStudentReqBean bean);

    /**
     * 获取课件页面内容
     */
    @POST("/api/Res/GraphicPage/")
    Call<GraphicPageResBean> GraphicPage(@Body GraphicPageReqBean bean);

    /**
     * 获取上传文件的url
     */
    @POST("/api/Attach/GetFileUploadUrl")
    Call<FileUploadUrlResBean> FileUploadUrl(@Body FileUploadUrlReqBean bean);

    /**
     * 根据GUID获取资源信息
     */
    @POST("/api/Res/Detail")
    Call<ResParResBean> ResPar(@Body ResParReqBean bean);

    /**
     * 获取头像地址
     */
    @POST("/api/User/GetHeadImgUploadUrl")
    Call<ImgUploadResBean> ImgUploadUrl(@Body ImgUploadUrlReqBean bean);


    /**
     * 学生抢答
     */
    @POST("/api/ClassroomPerformance/StudentResponder")
    Call<BaseBean> StudentResponder(@Body StudentResponderReqBean bean);

    /**
     * 学生举手
     */
    @POST("/api/ClassroomPerformance/StudentHand")
    Call<BaseBean> StudentHand(@Body StudentHandReqBean bean);

    /**
     * 课前调查问卷题信息
     */
    @POST("/api/Questionnaire/GetStudentLessonQnaire")
    Call<QnaireListResBean> QnaireList(@Body QnaireListReqBean bean);

    /**
     * 课前调查问卷信息
     */
    @POST("/api/Questionnaire/GetQuestionnaire")
    Call<QnaireInfoResBean> QnaireInfo(@Body QnaireInfoReqBean bean);

    /**
     * 课前调查问卷答案提交
     */
    @POST("/api/Questionnaire/StudentQuestionnairAnswer")
    Call<QnaireCommitResBean> QnaireCommit(@Body QnaireCommitReqBean bean);

}
