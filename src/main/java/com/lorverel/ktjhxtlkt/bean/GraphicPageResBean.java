/*
 * Wraps a status string, a message string and a nested ResourceDetailBean holding one content
 * string, all exposed through getters and setters with no checks.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   课件页面返回体
 */

public class GraphicPageResBean {

    /**
     * status : 1001
     * msg : success
     * resourceDetail : {"content":"<p>课件内容</p>"}
     */

    private String status;
    private String msg;
    private ResourceDetailBean resourceDetail;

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

    public ResourceDetailBean getResourceDetail() {
        return resourceDetail;
    }

    public void setResourceDetail(ResourceDetailBean resourceDetail) {
        this.resourceDetail = resourceDetail;
    }

    /**
     * content is stored exactly as given and is neither escaped nor parsed here, so whatever
     * displays it decides how any markup inside is treated.
     */
    public static class ResourceDetailBean {

        /**
         * content : <p>课件内容</p>
         */

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
