/*
 * Robolectric tests of the learning-content screen and its summary graph, of push broadcasts, and
 * of the update check. The learning tests expand and collapse the nested chapter list by tapping
 * texts, and open leaves to read the extras of the screens they start. They also rebind recycled
 * rows to check that no state is left from an earlier entry. The graph test renders chart views
 * into bitmaps and measures coloured pixels, so it runs in native graphics mode. The push tests
 * send broadcasts with a JPush payload and check dialogs, toasts, event-bus posts and log lines.
 * The update tests feed built update answers to NewUpdataApkTools.
 */
package com.lorverel.ktjhxtlkt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorverel.ktjhxtlkt.bean.MessageEvent;
import com.lorverel.ktjhxtlkt.bean.NewUpDataApkBean;
import com.lorverel.ktjhxtlkt.ui.activity.HomeWorkParActivity;
import com.lorverel.ktjhxtlkt.ui.activity.ImgTxtParActivity;
import com.lorverel.ktjhxtlkt.ui.activity.LearningContentActivity;
import com.lorverel.ktjhxtlkt.ui.activity.ProblemListActivity;
import com.lorverel.ktjhxtlkt.ui.activity.ResParActivity;
import com.lorverel.ktjhxtlkt.ui.activity.SummaryGraphActivity;
import com.lorverel.ktjhxtlkt.ui.activity.UserCenterActivity;
import com.lorverel.ktjhxtlkt.ui.activity.WebUrlActivity;
import com.lorverel.ktjhxtlkt.util.NewUpdataApkTools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Learning content and its statistics graph, push notices and the update check. */
public class LearningPushUpdateTest extends ServerTestCase {

    @Test
    public void learningContentShowsProgressAndTheChapterTree() {
        LearningContentActivity learning = openLearning("stu02");
        TextView rank = view(learning, R.id.tv_2);
        // The rank is awaited first; once it reads 2, the other figures are read at once.
        await(() -> "2".equals(rank.getText().toString()));
        // stu02 scored only in-class quiz 90 (100): 25 on average, above stu03 (0) and below stu01; nothing studied
        assertEquals("50%", text(learning, R.id.tv_grades_percentage));
        assertEquals("25.0分", text(learning, R.id.tv_1));
        assertEquals("2", rank.getText().toString());
        assertEquals("0%", text(learning, R.id.tv_3));

        View root = learning.getWindow().getDecorView();
        // Chapters start collapsed: a leaf title appears only after its chapter is tapped, and a
        // second tap hides it again.
        await(() -> findText(root, "第二章 集合框架") != null);
        assertNull(findText(root, "集合框架讲解"));
        tap(root, "第二章 集合框架");
        await(() -> findText(root, "集合框架讲解") != null);
        // Opening the second chapter does not show the first chapter's leaves.
        assertNull(findText(root, "第一阶段测试"));
        tap(root, "第二章 集合框架");
        await(() -> findText(root, "集合框架讲解") == null);
    }

    @Test
    public void aLeafOpensTheScreenOfItsType() {
        LearningContentActivity learning = openLearning("stu01");
        View root = learning.getWindow().getDecorView();
        await(() -> findText(root, "第二章 集合框架") != null);
        tap(root, "第二章 集合框架");
        await(() -> findText(root, "第二阶段测试") != null);
        // Each leaf starts the screen for its type and passes its ids in the extras: the exam leaf
        // passes type 0, while resource and image-text leaves pass a type code.
        ProblemListActivity exam = openLeaf(root, "第二阶段测试", ProblemListActivity.class);
        assertEquals(Arrays.asList("102", "102", "0"), extras(exam, "contentId", "resId", "type"));
        ResParActivity res = openLeaf(root, "集合框架讲解", ResParActivity.class);
        assertEquals(Arrays.asList("151", "151", "RES"), extras(res, "contentId", "resId", "typeCode"));
        ImgTxtParActivity page = openLeaf(root, "图解集合框架", ImgTxtParActivity.class);
        assertEquals(Arrays.asList("261", "161", "IMGTXT"), extras(page, "contentId", "resId", "typeCode"));

        // The second chapter is collapsed before the first is opened, so only the first chapter's
        // leaves are searched by text below.
        tap(root, "第二章 集合框架");
        tap(root, "第一章 Java基础");
        await(() -> findText(root, "官方文档") != null);
        HomeWorkParActivity homework = openLeaf(root, "Java入门课后作业", HomeWorkParActivity.class);
        assertEquals(Arrays.asList("113"), extras(homework, "resId"));
        WebUrlActivity web = openLeaf(root, "官方文档", WebUrlActivity.class);
        assertEquals(Arrays.asList(seed("pic.png"), "详情"),
                extras(web, "url", "title"));
        // a studied leaf is coloured, one not yet studied is not
        int studied = learning.getResources().getColor(R.color.app_color);
        // 第一阶段测试 is a leaf stu01 has studied, so it takes the app colour; 官方文档 has not been
        // studied, so it does not.
        assertEquals(studied, findText(root, "第一阶段测试").getCurrentTextColor());
        assertTrue(studied != findText(root, "官方文档").getCurrentTextColor());

        // a row reused for another entry shows that entry: an untitled one's hidden title and a studied colour don't stay
        RecyclerView dirs = row(view(learning, R.id.rv_data), 0).findViewById(R.id.rv_data);
        RecyclerView subDirs = row(dirs, 1).findViewById(R.id.rv_data);
        RecyclerView leaves = row(subDirs, 1).findViewById(R.id.rv_data);
        // rebind(leaves, 0, 3) draws entry 3 into the row shown at position 0; the row must then
        // show that entry's text and not the studied colour of the entry it showed before.
        assertNotNull(findText(rebind(leaves, 0, 3), "官方文档"));
        assertTrue(studied != ((TextView) rebind(leaves, 1, 3).findViewById(R.id.tv_title)).getCurrentTextColor());
        assertNotNull(findText(rebind(subDirs, 0, 1), "1.1.1 开发环境"));
        assertNotNull(findText(rebind(dirs, 0, 1), "1.1 入门"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void summaryGraphDrawsThePartScoresAndTheTestScores() {
        LearningContentActivity learning = openLearning("stu01");
        // stu01 has done exam 101, homework 113 and resource 151: 3 of the 7 leaves to study
        TextView rate = view(learning, R.id.tv_3);
        // The rate reads 0% until the progress loads; 3 of 7 leaves is 42.86, shown rounded as
        // 43%.
        await(() -> !"0%".equals(rate.getText().toString()));
        assertEquals("43%", rate.getText().toString());
        view(learning, R.id.tv_summary_graph).performClick();
        SummaryGraphActivity graph = follow(SummaryGraphActivity.class);
        assertEquals("张明", text(graph, R.id.tv_nick_name));

        // the radar's spokes run up, right, down and left: resources 33.3, homework 92, in-class quiz 66.7, exam 100
        View radar = view(graph, R.id.AAChartView1);
        // The radar is centred across the view, so cx is the column of the up and down spokes.
        int w = radar.getWidth(), cx = w / 2;
        // The chart may finish drawing later, so it is redrawn until pink appears.
        await(() -> pink(drawn(radar), w, 0, 1) != null);
        int[] shape = drawn(radar);
        // Scanning from the left edge and from the right edge finds the tips of the left and right
        // spokes, whose y is the centre row. The left spoke scores 100, so cx minus its x is the
        // full radius: with cx 200 and the left tip at 50, r is 150, and a right tip at 338 gives
        // 0.92.
        int[] left = pink(shape, w, 0, 1), right = pink(shape, w, w - 1, -1);
        float r = cx - left[0];
        assertEquals(0.92, (right[0] - cx) / r, 0.03);
        // From the centre row, both loops follow the centre column while it stays pink, reaching
        // the tips of the up and down spokes; the upward walk stops at row 0.
        int top = left[1], bottom = left[1];
        while (top > 0 && isPink(shape[(top - 1) * w + cx])) top--;
        while (isPink(shape[(bottom + 1) * w + cx])) bottom++;
        assertEquals(0.333, (left[1] - top) / r, 0.03);
        assertEquals(0.667, (bottom - left[1]) / r, 0.03);

        // the bars of the four tests: 66.7 for quiz 90 and 100 for exam 101 in the first and third places, the others 0
        View bars = view(graph, R.id.AAChartView2);
        // The bars are read again on each poll, clearing the old list, until exactly two are
        // found; the bars scoring 0 draw no blue.
        List<int[]> columns = new ArrayList<>();
        await(() -> {
            columns.clear();
            columns.addAll(bars(drawn(bars), bars.getWidth()));
            return columns.size() == 2;
        });
        int width = bars.getWidth();
        // Of four equal slots, the first bar lies in the first quarter and the second bar between
        // the half and three quarters.
        assertTrue(columns.get(0)[0] < width / 4 && columns.get(1)[0] > width / 2 && columns.get(1)[0] < width * 3 / 4);
        // Heights of 66.7 and 100 give the ratio 0.667.
        assertEquals(0.667, columns.get(0)[1] / (double) columns.get(1)[1], 0.05);
    }

    @Test
    public void pushNoticesRemindAndEndTheClass() {
        MainActivity main = logIn(launchReady(), "stu01");
        // A 10301 notice carrying remindMsg shows that text in a dialog, whose button then closes
        // it.
        notice("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"FunctionCode\":10301,\"onClassID\":41,\"remindMsg\":\"还没有下课，请继续听讲\"}");
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("还没有下课，请继续听讲",
                ((TextView) prompt.findViewById(R.id.tv_message_content)).getText().toString());
        prompt.findViewById(R.id.btn_y).performClick();
        assertFalse(prompt.isShowing());

        // The user centre is opened first, so the 10302 notice arrives while another screen is on
        // top; the home screen is then started with clear-top.
        openCentre(main);
        notice("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"FunctionCode\":10302,\"onClassID\":41}");
        assertEquals("老师已下课，请为老师评价", ShadowToast.getTextOfLatestToast());
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void pushMessagesArePostedOrLoggedAndBadExtrasDropped() {
        logIn(launchReady(), "stu01");
        Events subscriber = new Events();
        List<String> posted = subscriber.posted;
        // The subscriber is unregistered in finally, so a failed check does not leave it on the
        // default bus for later tests.
        EventBus.getDefault().register(subscriber);
        try {
            Intent message = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "hi");
            RuntimeEnvironment.getApplication().sendBroadcast(message);
            // The post is awaited rather than read at once.
            await(() -> !posted.isEmpty());
            assertEquals(Arrays.asList("极光自定义消息"), posted);
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }

        // The dialog count and toasts are taken before the malformed extras, so the checks show
        // that neither notice added a dialog or a toast.
        int dialogs = ShadowDialog.getShownDialogs().size();
        ShadowToast.reset();
        notice("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "not json");
        notice("cn.jpush.android.intent.NOTIFICATION_OPENED", "not json");
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertNull(ShadowToast.getTextOfLatestToast());
        // The opened notice still logs its line even though its extra is not JSON.
        assertTrue(logged("用户点击打开了通知"));

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION")
                .putExtra("cn.jpush.android.REGISTRATION_ID", "reg-1001"));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.CONNECTION")
                .putExtra("cn.jpush.android.CONNECTION_CHANGE", true));
        // The connection change is awaited in the log; by then the registration line is checked at
        // once.
        await(() -> logged("connected state change to true"));
        assertTrue(logged("接收Registration Id : reg-1001"));
    }

    @Test
    public void updateCheckAsksForUnknownSourcesThenShowsTheDialog() {
        MainActivity main = logIn(launchReady(), "stu01");
        UserCenterActivity centre = openCentre(main);
        // 3.0.1 is the installed version, whose code 301 is what the update codes below are
        // compared with.
        assertEquals("3.0.1", text(centre, R.id.tv_code));
        int dialogs = ShadowDialog.getShownDialogs().size();

        // not newer than the installed 301: nothing
        new NewUpdataApkTools(centre).UpDataApk(update(301, "新版本"));
        idle();
        assertNull(shadowOf(centre).getNextStartedActivity());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // newer while installs from unknown sources are not allowed: their setting opens
        shadowOf(centre.getPackageManager()).setCanRequestPackageInstalls(false);
        new NewUpdataApkTools(centre).UpDataApk(update(302, "新版本"));
        idle();
        // The settings screen is started for a result, and its data URI names the app's own
        // package.
        Intent setting = shadowOf(centre).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, setting.getAction());
        assertEquals("package:com.lorverel.ktjhxtlkt", setting.getDataString());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // allowed: the update dialog shows the content, or its default text
        shadowOf(centre.getPackageManager()).setCanRequestPackageInstalls(true);
        new NewUpdataApkTools(centre).UpDataApk(update(302, "新增课堂评价"));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("新增课堂评价", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        // The commit button closes the dialog.
        dialog.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        assertFalse(dialog.isShowing());

        // Empty content falls back to the default text, and a new dialog is shown rather than the
        // earlier one.
        new NewUpdataApkTools(centre).UpDataApk(update(400, ""));
        idle();
        Dialog plain = ShadowDialog.getLatestDialog();
        assertTrue(plain != dialog && plain.isShowing());
        assertEquals("修复已遇到的部分问题", ((TextView) plain.findViewById(R.id.tv_msg)).getText().toString());
    }

    private LearningContentActivity openLearning(String user) {
        // Logs in as the given user, starts learning content directly with the id 21 and returns
        // the started screen.
        MainActivity main = logIn(launchReady(), user);
        LearningContentActivity.start(main, "21");
        return follow(LearningContentActivity.class);
    }

    /** Taps the shown text: the touch lands on it or on the nearest ancestor that takes clicks. */
    private static void tap(View root, String text) {
        View v = findText(root, text);
        assertNotNull("nothing shows " + text, v);
        // A text inside a row often doesn't take clicks itself, so the walk climbs the parents
        // until one does.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Binds a shown row of a list to another of its entries, as the list does when it reuses the row. */
    @SuppressWarnings("unchecked")
    private static View rebind(RecyclerView list, int shown, int other) {
        // bindViewHolder runs the adapter's own binding for position other into the holder laid
        // out at shown, the same call the list makes when it reuses a row; the shown row must be
        // attached, or no holder is found.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(shown);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(holder, other);
        return holder.itemView;
    }

    private <T extends Activity> T openLeaf(View root, String title, Class<T> type) {
        // Taps the leaf's title and returns the screen it started, as the given type.
        tap(root, title);
        return follow(type);
    }

    private static List<String> extras(Activity screen, String... keys) {
        List<String> out = new ArrayList<>();
        for (String key : keys) {
            // Each key is read as a string extra of the screen's start intent, in key order; a
            // missing or non-string extra gives null.
            out.add(screen.getIntent().getStringExtra(key));
        }
        return out;
    }

    private static void notice(String action, String extra) {
        // The payload goes under the JPush extra key, and the looper is idled so the receiver has
        // run before the caller checks.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).putExtra("cn.jpush.android.EXTRA", extra));
        idle();
    }

    private static void idle() {
        // Runs all work queued on the main looper, so posted work has finished before the next
        // check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String text) {
        // Searches every Robolectric log entry for the text, skipping entries with no message.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg != null && l.msg.contains(text));
    }

    /**
     * Builds an update answer with only a version code, content text and a download URL on the
     * local host.
     */
    private static NewUpDataApkBean update(int versionCode, String content) {
        NewUpDataApkBean.DataBean data = new NewUpDataApkBean.DataBean();
        data.setVersionCode(versionCode);
        data.setUpdataApkContent(content);
        data.setUpdataApkUrl("http://127.0.0.1/Uploads/app.apk");
        NewUpDataApkBean bean = new NewUpDataApkBean();
        bean.setData(data);
        return bean;
    }

    /** The chart's pixels as the screen draws it, row after row. */
    private static int[] drawn(View chart) {
        // Draws the laid-out view into a new ARGB bitmap of its own size and returns the pixels
        // row by row, so the pixel at (x, y) sits at y * w + x.
        int w = chart.getWidth(), h = chart.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return pixels;
    }

    /** The radar's colour, #F0C1CE, also where it is laid half-through over the white and the grid. */
    private static boolean isPink(int c) {
        // Red must beat green by more than 15 and be no less than blue: #F0C1CE gives 240 − 193 =
        // 47 and 240 ≥ 206, while white and greys give 0 and fail.
        return Color.red(c) - Color.green(c) > 15 && Color.red(c) >= Color.blue(c);
    }

    /** The first pink pixel met going across the columns from x in steps of dx, as {x, y}; null if none. */
    private static int[] pink(int[] pixels, int w, int x, int dx) {
        // Columns are scanned in order and each one from top to bottom, so the result is the
        // topmost pink pixel of the first column that has any.
        for (; x >= 0 && x < w; x += dx) {
            for (int y = 0; y < pixels.length / w; y++) {
                if (isPink(pixels[y * w + x])) {
                    return new int[]{x, y};
                }
            }
        }
        return null;
    }

    /** Each bar, as {its middle column, its height in blue pixels}: the lower part of the yellow-to-blue fill. */
    private static List<int[]> bars(int[] pixels, int w) {
        // A column is part of a bar when any of its pixels has blue beating red by more than 40.
        // Each run of such columns is one bar, reported at its middle with the largest column
        // count: blue columns 10 to 19 with counts up to 80 give {15, 80}.
        List<int[]> found = new ArrayList<>();
        int start = -1, tallest = 0;
        // x runs one past the last column, where blue stays 0, so a bar touching the right edge is
        // still closed and recorded.
        for (int x = 0; x <= w; x++) {
            int blue = 0;
            for (int y = 0; x < w && y < pixels.length / w; y++) {
                int c = pixels[y * w + x];
                if (Color.blue(c) - Color.red(c) > 40) {
                    blue++;
                }
            }
            if (blue > 0 && start < 0) {
                start = x;
            } else if (blue == 0 && start >= 0) {
                found.add(new int[]{(start + x) / 2, tallest});
                start = -1;
                tallest = 0;
            }
            // tallest is updated after the run check, so the first non-blue column adds nothing
            // and the reset keeps one bar's height out of the next.
            tallest = Math.max(tallest, blue);
        }
        return found;
    }

    /** Collects what is posted on the app's event bus (EventBus calls only public classes' methods). */
    public static class Events {
        /**
         * The messages of the posted events, in the order they arrived.
         */
        final List<String> posted = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            posted.add(event.getMessage());
        }
    }
}
