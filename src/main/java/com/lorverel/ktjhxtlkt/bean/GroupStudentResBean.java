/*
 * Holds a status, a message, a group name and a list of GroupMemberBean entries, each with a
 * picture string and a name string. Every field has a plain getter and setter.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

/**
 * Describe:   同组学生返回体
 */

public class GroupStudentResBean {

    /**
     * status : 1001
     * msg : success
     * groupName : 第一组
     * groupMember : [{"memberPic":"http://127.0.0.1:8080/Uploads/s1.png","memberName":"李明"}]
     */

    private String status;
    private String msg;
    private String groupName;
    /**
     * The setter stores the list reference directly and the getter returns that same reference, so
     * changes a caller makes to the returned list show up in this object. It stays null until set.
     */
    private List<GroupMemberBean> groupMember;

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

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<GroupMemberBean> getGroupMember() {
        return groupMember;
    }

    public void setGroupMember(List<GroupMemberBean> groupMember) {
        this.groupMember = groupMember;
    }

    /**
     * Both fields are raw strings, and memberPic is not checked to be a valid address.
     */
    public static class GroupMemberBean {

        /**
         * memberPic : http://127.0.0.1:8080/Uploads/s1.png
         * memberName : 李明
         */

        private String memberPic;
        private String memberName;

        public String getMemberPic() {
            return memberPic;
        }

        public void setMemberPic(String memberPic) {
            this.memberPic = memberPic;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }
    }
}
