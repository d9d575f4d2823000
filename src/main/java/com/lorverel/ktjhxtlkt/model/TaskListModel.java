/*
 * Model for TaskListContract, whose getTask method maps onto the web API's TaskList endpoint.
 */
package com.lorverel.ktjhxtlkt.model;

import com.lorverel.ktjhxtlkt.bean.TaskListReqBean;
import com.lorverel.ktjhxtlkt.bean.TaskListResBean;
import com.lorverel.ktjhxtlkt.contract.TaskListContract;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;

import retrofit2.Call;

public class TaskListModel implements TaskListContract.Model {
    @Override
    public Call<TaskListResBean> getTask(TaskListReqBean taskListReqBean) {

        // Only builds the Call, so sending it and handling the response fall to the caller.
        return RetrofitManager.getInstance().getWebApi().TaskList(taskListReqBean);
    }
}
