package com.lorverel.ktjhxtlkt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.activity.AttendClassActivity;
import com.lorverel.ktjhxtlkt.ui.activity.LoginActivity;
import com.lorverel.ktjhxtlkt.ui.activity.UserCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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

    /** The address of a seed file the server serves. */
    protected String seed(String file) {
        return "http://127.0.0.1:" + server.getPort() + "/Uploads/seed/" + file;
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

    /** The launcher activity, started as the phone starts it. */
    protected LoginActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
    }

    /** What the app asks Android to start next, once it has. */
    protected static Intent nextStarted() {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app asks Android to start a screen, opens it as Android would, and returns it. */
    protected static <T extends Activity> T follow(Class<T> type) {
        Intent next = nextStarted();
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

    /** The shown TextView under v whose text is the given one, or null. */
    protected static TextView findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the TextView with this id under root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The launcher, once it has found and stored the school's address. */
    protected LoginActivity launchReady() {
        LoginActivity login = launch();
        await(() -> !SPUtil.getString("Url").isEmpty());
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

    /** Taps the home screen's first tile, 开始上课, and opens the class screen it starts. */
    protected static AttendClassActivity openClass(MainActivity main) {
        clickTile(main, 0);
        return follow(AttendClassActivity.class);
    }

    /** The personal centre, from the home screen's last tile, once it shows the student's name. */
    protected static UserCenterActivity openCentre(MainActivity main) {
        clickTile(main, 7);
        UserCenterActivity centre = follow(UserCenterActivity.class);
        await(() -> !text(centre, R.id.tv_name).isEmpty());
        return centre;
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

    /** Waits until the app's prompt dialog shows this message. */
    protected static void awaitPrompt(String text) {
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView content = d == null ? null : d.findViewById(R.id.tv_message_content);
            return content != null && d.isShowing() && text.equals(content.getText().toString());
        });
    }

    /** The screen (or tab) asked for its upload address when it opened; waits for the answer, as a user takes time to fill it in. */
    protected static void awaitUploadAddress(Object screen) throws Exception {
        java.lang.reflect.Field f = screen.getClass().getDeclaredField("upLoadUrl");
        f.setAccessible(true);
        await(() -> {
            try {
                Object url = f.get(screen);
                return url != null && !"".equals(url);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * Opens the screen and leaves it while the server holds back its replies, as a slow network
     * would, then lets the replies arrive.
     */
    protected void leaveBeforeItsReplies(Class<? extends Activity> type, Intent intent) throws Exception {
        java.lang.reflect.Field store = SchoolServer.class.getDeclaredField("store");
        store.setAccessible(true);
        synchronized (store.get(server)) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
            screen.get().finish();
            screen.pause().stop().destroy();
        }
        runFor(1000);
    }

    /** Runs the main looper this long: time for a reply that should change nothing to arrive. */
    protected static void runFor(long millis) {
        long until = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() > until);
    }

    /** The user comes back to a screen: Android pauses and resumes it. */
    protected static void resume(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    /** A small real PNG in the app's cache, as a gallery would hold it. */
    protected static File picture(String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        return file;
    }

    /** The bytes the server serves at this address. */
    protected static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** A finger dragged dy pixels over the layout (from its edge) and let go: pulls a list to refresh or to load more. */
    protected static void drag(View layout, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = dy > 0 ? 1 : layout.getHeight() - 1;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
