package com.lorverel.ktjhxtlkt;

import com.lorverel.ktjhxtlkt.bean.LoginReqBean;
import com.lorverel.ktjhxtlkt.bean.LoginResBean;
import com.lorverel.ktjhxtlkt.bean.UserInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.UserInfoResBean;
import com.lorverel.ktjhxtlkt.contract.LoginContract;
import com.lorverel.ktjhxtlkt.data.Config;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.presenter.LoginPresenter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Call;

import static org.junit.Assert.assertEquals;

/** The data and network layer: presenter, model, RetrofitManager and BaseRetrofitCallback against the server. */
public class NetworkLayerTest extends ServerTestCase {

    /** What reached LoginContract.View, in order. */
    static class LoginView implements LoginContract.View {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onLoginResSuccess(Call call, LoginResBean response) {
            calls.add("success " + response.getUserModel().getUserId() + " " + response.getUserModel().getTrueName());
        }

        @Override
        public void onDataIsNotSuccessful(String label, String msg) {
            calls.add("refused " + label + " " + msg);
        }

        @Override
        public void onFailure(String label) {
            calls.add("failure " + label);
        }
    }

    private List<String> logIn(String password) {
        SPUtil.put("Url", "http://127.0.0.1:" + server.getPort());
        LoginView view = new LoginView();
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(view);
        presenter.login(new LoginReqBean("stu02", password, Config.UserTypeCode));
        await(() -> !view.calls.isEmpty());
        return view.calls;
    }

    @Test
    public void loginReachesTheViewAsSuccessOrRefusal() {
        assertEquals("[success 1002 李华]", logIn("123456").toString());
        assertEquals("[refused 登录 用户名或密码错误]", logIn("654321").toString());
    }

    /** Status ending in 01 succeeds, another status gives its msg, an HTTP error gives onFailure. */
    @Test
    public void callbackTellsSuccessRefusalAndFailureApart() throws Exception {
        MockWebServer web = new MockWebServer();
        web.enqueue(new MockResponse().setBody("{\"status\":\"2001\",\"msg\":\"ok\",\"userInfo\":{\"trueName\":\"甲\"}}"));
        web.enqueue(new MockResponse().setBody("{\"status\":\"1002\",\"msg\":\"不对\"}"));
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
            int n = i + 1;
            await(() -> seen.size() == n);
        }
        web.shutdown();
        assertEquals("[success 甲, refused 不对, failure]", seen.toString());
    }
}
