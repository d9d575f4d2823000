/*
 * Checks how BaseRetrofitCallback sorts three replies from a local MockWebServer into onSuccess,
 * onDataIsNotSuccessful and onFailure, using the user-info call of the web API. The server's
 * address is stored under the "Url" preference and RetrofitManager is cleared before getInstance()
 * is first called, so the calls made in the loop reach the mock server. The callbacks record into
 * a shared list, and the test awaits each entry before it sends the next request, so the recorded
 * order matches the queued order.
 */
package com.lorverel.ktjhxtlkt;

import com.lorverel.ktjhxtlkt.bean.UserInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.UserInfoResBean;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Call;

import static org.junit.Assert.assertEquals;

/** The network layer: RetrofitManager and BaseRetrofitCallback. */
public class NetworkLayerTest extends ServerTestCase {

    /** Status ending in 01 succeeds, another status gives its msg, an HTTP error gives onFailure. */
    @Test
    public void callbackTellsSuccessRefusalAndFailureApart() throws Exception {
        MockWebServer web = new MockWebServer();
        // The three replies are handed out in the order they are queued, one per request: a
        // success whose status ends in 01, then a refusal with status 1002 and its msg.
        web.enqueue(new MockResponse().setBody("{\"status\":\"2001\",\"msg\":\"ok\",\"userInfo\":{\"trueName\":\"甲\"}}"));
        web.enqueue(new MockResponse().setBody("{\"status\":\"1002\",\"msg\":\"不对\"}"));
        // HTTP 500 carries a body whose status ends in 01, yet the expected outcome is "failure":
        // the HTTP error decides before the body is read.
        web.enqueue(new MockResponse().setResponseCode(500).setBody("{\"status\":\"1001\"}"));
        web.start();
        SPUtil.put("Url", web.url("/").toString());
        RetrofitManager.clear();
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            RetrofitManager.getInstance().getWebApi().UserInfo(new UserInfoReqBean("stu01", "XS"))
                    .enqueue(new BaseRetrofitCallback<UserInfoResBean>() {
                        @Override
                        public void onSuccess(Call<UserInfoResBean> call, UserInfoResBean response) {
                            seen.add("success " + response.getUserInfo().getTrueName());
                        }

                        @Override
                        public void onDataIsNotSuccessful(String msg) {
                            seen.add("refused " + msg);
                        }

                        @Override
                        public void onFailure() {
                            seen.add("failure");
                        }
                    });
            // A copy of i is taken because the lambda below may only capture an effectively final
            // local.
            int n = i + 1;
            // Each callback is awaited before the next request goes out, so the three entries
            // cannot arrive out of order.
            await(() -> seen.size() == n);
        }
        web.shutdown();
        assertEquals("[success 甲, refused 不对, failure]", seen.toString());
    }
}
