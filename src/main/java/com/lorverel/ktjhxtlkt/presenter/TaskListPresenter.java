/*
 * Requests the task list for the attached view. getTask checks attachment, obtains a Call from
 * TaskListModel and enqueues it. The callback forwards the parsed list or an error to mView, so
 * results arrive only asynchronously.
 */
package com.lorverel.ktjhxtlkt.presenter;

import com.lorverel.ktjhxtlkt.base.BasePresenter;
import com.lorverel.ktjhxtlkt.bean.TaskListReqBean;
import com.lorverel.ktjhxtlkt.bean.TaskListResBean;
import com.lorverel.ktjhxtlkt.contract.TaskListContract;
import com.lorverel.ktjhxtlkt.model.TaskListModel;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;

import retrofit2.Call;

public class TaskListPresenter extends BasePresenter<TaskListContract.View> implements TaskListContract.Presenter {
    TaskListContract.Model model = new TaskListModel();

    @Override
    public void getTask(TaskListReqBean reqBean) {
        // A detached view stops the request before it is built.
        if (!isViewAttached()) {
            return;
        }
        model.getTask(reqBean).enqueue(new BaseRetrofitCallback<TaskListResBean>() {
            @Override
            public void onSuccess(Call<TaskListResBean> call, TaskListResBean response) {
                mView.onTaskListResSuccess(call, response);
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                // msg passes through with the fixed task-list label so the view can show which
                // request failed.
                mView.onDataIsNotSuccessful("获取任务列表", msg);
            }

            @Override
            public void onFailure() {
                mView.onFailure("获取任务列表");
            }
        });
    }
}
