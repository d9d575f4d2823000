/*
 * Carries a status, a message and a list of TaskListBean rows, each with id, title and time
 * strings and two ints for experience value and task state. No method derives anything, so callers
 * do any filtering by state or sorting by time.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

/**
 * Describe:   课程任务返回体
 */

public class LessonTaskResBean {

    /**
     * status : 1001
     * msg : success
     * taskList : [{"taskID":"41","taskTitle":"课前预习","taskTime":"2026-12-01 10:00","experienceValue":5,"taskState":2}]
     */

    private String status;
    private String msg;
    /**
     * Held by reference and null until set, so check it before iterating.
     */
    private List<TaskListBean> taskList;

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

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    /**
     * taskState is a primitive int that defaults to 0, which lies outside the three values noted
     * on the field. A row whose state was never set therefore reads as 0 and matches none of them.
     */
    public static class TaskListBean {

        /**
         * taskID : 41
         * taskTitle : 课前预习
         * taskTime : 2026-12-01 10:00
         * experienceValue : 5
         * taskState : 2
         */

        private String taskID;
        private String taskTitle;
        private String taskTime;
        private int experienceValue;
        private int taskState;  //1 未开始，2 进行中，3 已结束

        public String getTaskID() {
            return taskID;
        }

        public void setTaskID(String taskID) {
            this.taskID = taskID;
        }

        public String getTaskTitle() {
            return taskTitle;
        }

        public void setTaskTitle(String taskTitle) {
            this.taskTitle = taskTitle;
        }

        public String getTaskTime() {
            return taskTime;
        }

        public void setTaskTime(String taskTime) {
            this.taskTime = taskTime;
        }

        public int getExperienceValue() {
            return experienceValue;
        }

        public void setExperienceValue(int experienceValue) {
            this.experienceValue = experienceValue;
        }

        public int getTaskState() {
            return taskState;
        }

        public void setTaskState(int taskState) {
            this.taskState = taskState;
        }
    }
}
