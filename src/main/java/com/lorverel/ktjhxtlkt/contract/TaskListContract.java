/*
 * Declares the task list flow under the name getTask: the Presenter takes a TaskListReqBean, the
 * Model returns a Retrofit Call, and the View receives the TaskListResBean.
 */
package com.lorverel.ktjhxtlkt.contract;

import com.lorverel.ktjhxtlkt.base.BaseView;
import com.lorverel.ktjhxtlkt.bean.TaskListReqBean;
import com.lorverel.ktjhxtlkt.bean.TaskListResBean;

import retrofit2.Call;

public interface TaskListContract {
    interface Model {
        Call<TaskListResBean> getTask(TaskListReqBean taskListReqBean);
    }

    interface View extends BaseView {
        void onTaskListResSuccess(Call call, TaskListResBean response);
    }

    interface Presenter {
        void getTask(TaskListReqBean reqBean);
    }
}
