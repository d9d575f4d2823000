/*
 * Models a course study directory as a tree of exactly four levels: InfoBean at the top, then
 * ChildDirsBeanXX, ChildDirsBeanX, and ChildDirsBean as the leaf study items. Each level above the
 * leaf has a dirTitle and a childDirs list of the next type, so a walk over the tree needs three
 * nested loops and cannot go deeper than the types allow. Only the top level carries local UI
 * state, the isShow flag; every other field is stored as given.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

/**
 * Describe:   课程学习目录返回体
 */

public class TaskListResBean {

    /**
     * status : 1001
     * msg : success
     * info : [{"dirTitle":"第一章","childDirs":[{"dirTitle":"第一节","childDirs":[{"dirTitle":"知识点","childDirs":[{"title":"课件","typeCode":"IMGTXT","totalScore":"10","studyState":"true","contentId":"1","resId":"1","typeUrl":"http://127.0.0.1:8080/Uploads/page.html"}]}]}]}]
     */

    private String status;
    private String msg;
    /**
     * Top-level directories in the order received; null when unset, so guard before iterating.
     */
    private List<InfoBean> info;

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

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {

        /**
         * dirTitle : 第一章
         * childDirs : [{"dirTitle":"第一节","childDirs":[{"dirTitle":"知识点","childDirs":[{"title":"课件","typeCode":"IMGTXT","totalScore":"10","studyState":"true","contentId":"1","resId":"1","typeUrl":"http://127.0.0.1:8080/Uploads/page.html"}]}]}]
         */

        private String dirTitle;
        /**
         * Holds second-level entries; their element type differs from this class, so tree code
         * cannot use one recursive method over all levels.
         */
        private List<ChildDirsBeanXX> childDirs;
        /**
         * An int, so it starts at 0 on a new object; no code here defines which value means
         * expanded, and only top-level entries have this flag, so lower levels keep no state of
         * their own.
         */
        private int isShow;  //本地展开状态

        public String getDirTitle() {
            return dirTitle;
        }

        public void setDirTitle(String dirTitle) {
            this.dirTitle = dirTitle;
        }

        public List<ChildDirsBeanXX> getChildDirs() {
            return childDirs;
        }

        public void setChildDirs(List<ChildDirsBeanXX> childDirs) {
            this.childDirs = childDirs;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        /**
         * Second level, such as a section in the sample; it has a title and children but no expand
         * flag.
         */
        public static class ChildDirsBeanXX {

            /**
             * dirTitle : 第一节
             * childDirs : [{"dirTitle":"知识点","childDirs":[{"title":"课件","typeCode":"IMGTXT","totalScore":"10","studyState":"true","contentId":"1","resId":"1","typeUrl":"http://127.0.0.1:8080/Uploads/page.html"}]}]
             */

            private String dirTitle;
            private List<ChildDirsBeanX> childDirs;

            public String getDirTitle() {
                return dirTitle;
            }

            public void setDirTitle(String dirTitle) {
                this.dirTitle = dirTitle;
            }

            public List<ChildDirsBeanX> getChildDirs() {
                return childDirs;
            }

            public void setChildDirs(List<ChildDirsBeanX> childDirs) {
                this.childDirs = childDirs;
            }

            /**
             * Third level; its childDirs holds leaf study items rather than further directories,
             * which ends the tree.
             */
            public static class ChildDirsBeanX {

                /**
                 * dirTitle : 知识点
                 * childDirs : [{"title":"课件","typeCode":"IMGTXT","totalScore":"10","studyState":"true","contentId":"1","resId":"1","typeUrl":"http://127.0.0.1:8080/Uploads/page.html"}]
                 */

                private String dirTitle;
                private List<ChildDirsBean> childDirs;

                public String getDirTitle() {
                    return dirTitle;
                }

                public void setDirTitle(String dirTitle) {
                    this.dirTitle = dirTitle;
                }

                public List<ChildDirsBean> getChildDirs() {
                    return childDirs;
                }

                public void setChildDirs(List<ChildDirsBean> childDirs) {
                    this.childDirs = childDirs;
                }

                /**
                 * Leaf study item; unlike the levels above it has no dirTitle or childDirs, only
                 * item data.
                 */
                public static class ChildDirsBean {

                    /**
                     * title : 课件
                     * typeCode : IMGTXT
                     * totalScore : 10
                     * studyState : true
                     * contentId : 1
                     * resId : 1
                     * typeUrl : http://127.0.0.1:8080/Uploads/page.html
                     */

                    private String title;
                    private String typeCode;  //EXAM，RES，IMGTXT，Homework，HtmlTXT
                    /**
                     * Kept as a string, for example "10" in the sample, so arithmetic needs
                     * parsing and has to cope with empty or non-numeric text.
                     */
                    private String totalScore;
                    /**
                     * Also a string: the sample sends "true" in quotes, so test it as text;
                     * Boolean.parseBoolean would read any other text, null included, as false.
                     */
                    private String studyState;
                    /**
                     * Both IDs are kept as text exactly as received; nothing here relates one to
                     * the other.
                     */
                    private String contentId;
                    private String resId;
                    /**
                     * A full URL in the sample, kept unchanged.
                     */
                    private String typeUrl;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getTypeCode() {
                        return typeCode;
                    }

                    public void setTypeCode(String typeCode) {
                        this.typeCode = typeCode;
                    }

                    public String getTotalScore() {
                        return totalScore;
                    }

                    public void setTotalScore(String totalScore) {
                        this.totalScore = totalScore;
                    }

                    public String getStudyState() {
                        return studyState;
                    }

                    public void setStudyState(String studyState) {
                        this.studyState = studyState;
                    }

                    public String getContentId() {
                        return contentId;
                    }

                    public void setContentId(String contentId) {
                        this.contentId = contentId;
                    }

                    public String getResId() {
                        return resId;
                    }

                    public void setResId(String resId) {
                        this.resId = resId;
                    }

                    public String getTypeUrl() {
                        return typeUrl;
                    }

                    public void setTypeUrl(String typeUrl) {
                        this.typeUrl = typeUrl;
                    }
                }
            }
        }
    }
}
