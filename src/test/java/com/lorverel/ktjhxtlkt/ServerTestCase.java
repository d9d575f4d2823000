package com.lorverel.ktjhxtlkt;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in school server in-process for each test and points the fixed GetAddress host at it through the
 * JVM's proxy setting; the app is started from its launcher, as a phone starts it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

    protected SchoolServer server;

    @Before
    public void startServer() throws Exception {
        server = new SchoolServer();
        server.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        RetrofitManager.clear();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Runs the main looper until done holds: the network's replies are posted to it from other threads. */
    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a toast with this text was shown. */
    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The launcher activity, started as the phone starts it; waits for the school's address. */
    protected LoginActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        LoginActivity login = (LoginActivity) Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        return login;
    }

    /** Opens the screen that the app asked Android to start last, as Android would, and returns it. */
    protected <T extends Activity> T follow(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    protected static <V extends View> V view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Taps the shown view under root whose text is the given one, as a user taps a labelled button. */
    protected static void clickText(View root, String text) {
        View found = findText(root, text);
        assertNotNull("nothing shows " + text, found);
        found.performClick();
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Waits until the school's address is stored. */
    protected static void awaitAddress() {
        await(() -> !SPUtil.getString("Url").isEmpty());
    }

    /** The launcher with the school's address found. */
    protected LoginActivity launchReady() {
        LoginActivity login = launch();
        awaitAddress();
        return login;
    }

    /** Types the name and the seed password, logs in and opens the home screen, once it has its course. */
    protected MainActivity logIn(LoginActivity login, String user) {
        ((EditText) view(login, R.id.tiet_username)).setText(user);
        ((EditText) view(login, R.id.tiet_userpwd)).setText("123456");
        view(login, R.id.btn_commit).performClick();
        await(login::isFinishing);
        MainActivity main = follow(MainActivity.class);
        await(() -> main.courseId != null);
        return main;
    }

    /** Taps a tile of a screen's grid (rv_data), scrolled into sight. */
    protected static void clickTile(Activity main, int position) {
        row(view(main, R.id.rv_data), position).performClick();
    }

    /** A row of a list once its data has arrived, scrolled into sight. */
    protected static View row(RecyclerView list, int position) {
        await(() -> list.getAdapter() != null && position < list.getAdapter().getItemCount()
                && !(list.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() <= position));
        list.scrollToPosition(position);
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame, for the layout pass
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
