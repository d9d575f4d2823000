/*
 * Robolectric tests that take a student through a running class against the test server. Most
 * tests log in and open the class screen with enterClass, which waits for the socket path to be
 * stored. They then tap the class tiles by title and follow the screens those taps start. Results
 * are checked through toasts, prompts, started activities and the socket frames the server
 * records. The field main keeps the home screen, so enterAgain can only run after enterClass has
 * set it.
 */
package com.lorverel.ktjhxtlkt;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.king.zxing.CaptureActivity;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.ui.activity.AttendClassActivity;
import com.lorverel.ktjhxtlkt.ui.activity.ClassShowActivity;
import com.lorverel.ktjhxtlkt.ui.activity.ClassShowHisActivity;
import com.lorverel.ktjhxtlkt.ui.activity.LessonEffectActivity;
import com.lorverel.ktjhxtlkt.ui.activity.StartSignInActivity;
import com.lorverel.ktjhxtlkt.weigt.lockpattern.widget.LockPatternView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs in class: entering it, signing in, the listening effect, hands and quick answers, their history, the WebSocket. */
public class InClassTest extends ServerTestCase {

    /**
     * Tile titles in the grid's order; tapTile turns a title into its position with indexOf, and
     * entersTheRunningClass checks the laid-out grid against this exact order.
     */
    private static final String[] TILES = {"签到考勤", "情景导入", "听课效果", "课堂表现", "问卷调查", "课堂讨论", "随堂测验", "课后作业"};

    /**
     * Home screen of the latest login, set by enterClass and reused by enterAgain to reopen the
     * class without logging in again.
     */
    private MainActivity main;

    /** Logs in, waits for the home screen's name, taps 开始上课 and waits for the classroom socket to open. */
    private AttendClassActivity enterClass(String user) {
        main = logIn(launchReady(), user);
        // Waiting for the nickname makes the class open only after the home screen has shown its
        // user's data.
        await(() -> ((TextView) view(main, R.id.tv_nick_name)).getText().length() > 0);
        return enterAgain();
    }

    private AttendClassActivity enterAgain() {
        // The stored socket path is cleared first, so the wait below can only pass once this entry
        // has written a fresh one, not on a value left by an earlier entry.
        SPUtil.remove("WEBSOCKETPATH");
        AttendClassActivity attend = openClass(main);
        await(() -> !SPUtil.getString("WEBSOCKETPATH").isEmpty());
        return attend;
    }

    private static void tapTile(Activity attend, String title) {
        // Toasts are cleared first, so only a toast raised after this tap is left for the checks
        // that follow.
        ShadowToast.reset();
        clickTile(attend, Arrays.asList(TILES).indexOf(title));
    }

    /**
     * Reads the given text view from each row currently attached to rv_data, in child order; a row
     * without that view adds null, so the list size still equals the number of shown rows.
     */
    private static List<String> rowTexts(Activity list, int textId) {
        RecyclerView rv = view(list, R.id.rv_data);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(textId);
            texts.add(t == null ? null : t.getText().toString());
        }
        return texts;
    }

    private void awaitFrame(String command) {
        // The expected frame is built as exact JSON text, command first and then the stored
        // user_id, so it only matches a message with the same key order and no extra spacing.
        String frame = "{\"command\":\"" + command + "\",\"userId\":\"" + SPUtil.getString("user_id") + "\"}";
        await(() -> server.socketMessages().contains(frame));
    }

    /** Taps the keypad's keys, one per character, 'D' being 删除 and 'K' 确定. */
    private static void keys(StartSignInActivity sign, String keys) {
        // Each key's adapter position is its index here, e.g. '4' is at 4 and 确定 at 11, so this
        // list must keep the keypad's order.
        List<String> pad = Arrays.asList("1", "2", "3", "0", "4", "5", "6", "删除", "7", "8", "9", "确定");
        RecyclerView rv = view(sign, R.id.rv_input_num);
        for (char c : keys.toCharArray()) {
            String key = c == 'D' ? "删除" : c == 'K' ? "确定" : String.valueOf(c);
            // A key's holder may not be bound yet right after the screen opens, so each key waits
            // for it before being clicked.
            await(() -> rv.findViewHolderForAdapterPosition(pad.indexOf(key)) != null);
            rv.findViewHolderForAdapterPosition(pad.indexOf(key)).itemView.performClick();
        }
    }

    /** Draws a gesture with the finger across the cells (numbered row * 3 + column). */
    private static void draw(LockPatternView lock, int... cells) {
        // Width stays zero until the view has been laid out, and every coordinate below is derived
        // from it.
        await(() -> lock.getWidth() > 0);
        // The grid is taken as a square of three equal cells centred in the view: in a 300×360
        // view, size is 100, left is 0 and top is 30, so cell 5 (row 1, column 2) is touched at
        // (250, 180).
        float size = Math.min(lock.getWidth(), lock.getHeight()) / 3f;
        float left = (lock.getWidth() - size * 3) / 2f, top = (lock.getHeight() - size * 3) / 2f;
        // All events share one down time, and their event times grow by 40 ms per segment and 10
        // ms per step, so they never go backwards.
        long down = SystemClock.uptimeMillis();
        float x = left + size * (cells[0] % 3) + size / 2, y = top + size * (cells[0] / 3) + size / 2;
        lock.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i < cells.length; i++) {
            float tx = left + size * (cells[i] % 3) + size / 2, ty = top + size * (cells[i] / 3) + size / 2;
            // Each segment is crossed in four moves, at a quarter, a half, three quarters and all
            // of the way to the next cell's centre.
            for (int step = 1; step <= 4; step++) {
                lock.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 40 + step * 10, MotionEvent.ACTION_MOVE,
                        x + (tx - x) * step / 4, y + (ty - y) * step / 4, 0));
            }
            x = tx;
            y = ty;
        }
        // The finger lifts at the last cell, which ends the gesture.
        lock.dispatchTouchEvent(MotionEvent.obtain(down, down + cells.length * 40, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void entersTheRunningClass() throws Exception {
        AttendClassActivity attend = enterClass("stu01");
        TextView teacher = view(attend, R.id.tv_nick_name);
        await(() -> teacher.getText().length() > 0);
        assertEquals("陈老师", teacher.getText().toString());
        assertEquals("计算机2301班", text(attend, R.id.tv_class_name));
        assertEquals("Java程序设计", text(attend, R.id.tv_profession_name));
        await(() -> ((ImageView) view(attend, R.id.img_user_icon)).getDrawable() instanceof BitmapDrawable);
        // is_in_class holds the two class ids joined by a comma, and select_lesson_id holds the
        // lesson id.
        assertEquals("11,21", SPUtil.getString("is_in_class"));
        assertEquals("33", SPUtil.getString("select_lesson_id"));
        RecyclerView tiles = view(attend, R.id.rv_data);
        // Tiles are laid out after the screen opens, so the count is awaited before each tile's
        // name is compared with TILES.
        await(() -> tiles.getChildCount() == 8);
        for (int i = 0; i < TILES.length; i++) {
            assertEquals(TILES[i], text(tiles.getChildAt(i), R.id.tv_name));
        }
        // the class screen left before its replies arrive takes them quietly
        leaveBeforeItsReplies(AttendClassActivity.class, attend.getIntent());
    }

    @Test
    public void tilesRefuseWhenNoClassIsRunning() {
        main = logIn(launchReady(), "stu04");
        // The class screen is started directly with two ids instead of through the home screen's
        // button.
        AttendClassActivity.start(main, "12", "21");
        AttendClassActivity attend = follow(AttendClassActivity.class);
        await(() -> ((TextView) view(attend, R.id.tv_class_name)).getText().length() > 0);
        // Five tiles are checked against the ended class; 听课效果 is handled separately below.
        for (String title : new String[]{"签到考勤", "情景导入", "课堂表现", "问卷调查", "随堂测验"}) {
            tapTile(attend, title);
            awaitToast("当前课堂已下课");
        }
        // None of those taps started a screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // the listening effect asks the server with no session at all
        tapTile(attend, "听课效果");
        awaitToast("老师还没有发起听课效果调查");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void signsInWithTheFourDigits() {
        AttendClassActivity attend = enterClass("stu01");
        tapTile(attend, "签到考勤");
        StartSignInActivity sign = follow(StartSignInActivity.class);
        assertEquals("数字签到", text(sign, R.id.tv_title));

        // Two digits and 确定 are refused before any request is made, so the latest toast is read at
        // once instead of awaited.
        keys(sign, "24K");
        assertEquals("请输入四位数字完成签到", ShadowToast.getTextOfLatestToast());
        // Typing 13 after the 24 already entered makes 2413: four digits, but not the expected
        // number.
        keys(sign, "13K");
        awaitToast("输入随机数不一致");
        assertFalse(sign.isFinishing());

        // Three 删除 take 2413 back to 2, and 468 then makes 2468, the number that signs in.
        keys(sign, "DDD468K");
        awaitToast("签到成功");
        assertTrue(sign.isFinishing());
        // A successful sign-in is also sent as a frame on the socket.
        awaitFrame("StuSignIn");
    }

    @Test
    public void signsInWithTheQrCodeAndTheGesture() {
        AttendClassActivity attend = enterClass("stu01");
        tapTile(attend, "签到考勤");
        StartSignInActivity digits = follow(StartSignInActivity.class);
        // The digit sign-in is done again first, so the next tap reaches the QR sign-in.
        keys(digits, "2468K");
        awaitToast("签到成功");

        // the next open sign-in is by QR code: the camera is asked for, then the scanner opens
        tapTile(attend, "签到考勤");
        ShadowActivity shadow = shadowOf(attend);
        // The camera request is awaited because it is made after the tap returns.
        await(() -> shadow.getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // Robolectric does not answer a permission request by itself, so the permission is granted
        // on the shadow and the result is handed to the activity, which then starts the scanner
        // for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        attend.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The scanner's intent is kept so its result can be handed back to the class screen later.
        Intent scan = shadow.getNextStartedActivityForResult().intent;
        CaptureActivity scanner = follow(CaptureActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The scanner's content view holds a form: its first child takes the code text and its
        // second child submits it.
        LinearLayout form = (LinearLayout) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("QR-SIGN-41-52");
        form.getChildAt(1).performClick();
        // The scanner's result code and intent are delivered by hand to the class screen, which
        // then completes the sign-in.
        shadow.receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        awaitToast("签到成功");

        // the last one is by gesture: 03678 is the left column down, then the bottom row
        tapTile(attend, "签到考勤");
        StartSignInActivity gesture = follow(StartSignInActivity.class);
        assertEquals("手势签到", text(gesture, R.id.tv_title));
        LockPatternView lock = view(gesture, R.id.lockPatternView);
        view(gesture, R.id.btn_start_sgin).performClick();
        assertEquals("请输入有效签到信息", ShadowToast.getTextOfLatestToast());
        // A three-cell gesture is refused as soon as it is drawn.
        draw(lock, 0, 1, 2);
        assertEquals("手势密码不小于4个", ShadowToast.getTextOfLatestToast());
        // Four cells pass the length rule but are not the expected pattern.
        draw(lock, 0, 1, 2, 5);
        view(gesture, R.id.btn_start_sgin).performClick();
        awaitToast("手势图案不符");

        // 重置手势 clears the drawn pattern, so the next draw starts fresh.
        clickText(view(gesture, R.id.lin3), "重置手势");
        draw(lock, 0, 3, 6, 7, 8);
        view(gesture, R.id.btn_start_sgin).performClick();
        awaitToast("签到成功");
        assertTrue(gesture.isFinishing());
        awaitFrame("StuSignIn");
    }

    @Test
    public void choosesTheListeningEffect() {
        AttendClassActivity attend = enterClass("stu01");
        tapTile(attend, "听课效果");
        LessonEffectActivity effect = follow(LessonEffectActivity.class);
        // lin_lj and lin_blj are the two choices; both are accepted one after the other, each with
        // its own toast.
        view(effect, R.id.lin_lj).performClick();
        awaitToast("提交成功：听懂了");
        view(effect, R.id.lin_blj).performClick();
        awaitToast("提交成功：没听懂");

        view(effect, R.id.tv_rule).performClick();
        // The rules open as a dialog whose title is read from the dialog window's decor view.
        Dialog rule = ShadowDialog.getLatestDialog();
        assertTrue(rule.isShowing());
        assertEquals("听课效果规则", text(rule.getWindow().getDecorView(), R.id.tv_message_title));

        // a poll the teacher has stopped (poll 70 of the previous session) takes no choice
        LessonEffectActivity.start(attend, "40", "11", "21", "70");
        LessonEffectActivity stopped = follow(LessonEffectActivity.class);
        view(stopped, R.id.lin_lj).performClick();
        awaitToast("老师已停止听课效果调查，不能再选择");
    }

    @Test
    public void raisesAHandAndAnswersFirstThenSeesTheHistory() {
        AttendClassActivity attend = enterClass("stu01");
        tapTile(attend, "课堂表现");
        ClassShowActivity show = follow(ClassShowActivity.class);
        view(show, R.id.img_jushou).performClick();
        awaitPrompt("举手成功");
        awaitFrame("StuHandsUp");
        // Repeating either action gives a different prompt instead of a second success.
        view(show, R.id.img_jushou).performClick();
        awaitPrompt("您已举手，请等待老师点名");
        view(show, R.id.img_qiangda).performClick();
        awaitPrompt("抢答成功");
        awaitFrame("StuAnswerUp");
        view(show, R.id.img_qiangda).performClick();
        awaitPrompt("您已抢答成功，请勿重复抢答");

        view(show, R.id.fl_right).performClick();
        ClassShowHisActivity history = follow(ClassShowHisActivity.class);
        // The history rows load after the screen opens, so the count of four is awaited. The first
        // row is the answer just made, worth 3 activity points while each of the others is worth
        // 2, so its time starts with today's date.
        await(() -> rowTexts(history, R.id.tv_group_name).size() == 4);
        assertEquals(Arrays.asList("抢答  抢答问题", "举手  举手回答问题", "举手  举手回答问题", "选人  被老师选中回答问题"),
                rowTexts(history, R.id.tv_group_name));
        assertEquals(Arrays.asList("3活跃度", "2活跃度", "2活跃度", "2活跃度"), rowTexts(history, R.id.tv_score));
        assertTrue(rowTexts(history, R.id.tv_time).get(0).startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
    }

    @Test
    public void aClassWithNothingOpenedByTheTeacher() {
        AttendClassActivity attend = enterClass("stu05");
        tapTile(attend, "签到考勤");
        awaitToast("当前老师没有发起签到");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        tapTile(attend, "课堂表现");
        ClassShowActivity show = follow(ClassShowActivity.class);
        view(show, R.id.img_jushou).performClick();
        awaitPrompt("老师还没有发起举手活动");
        view(show, R.id.img_qiangda).performClick();
        awaitPrompt("老师还没有发起抢答活动");
        // Neither refused action sent anything on the socket.
        assertTrue(server.socketMessages().isEmpty());

        view(show, R.id.fl_right).performClick();
        ClassShowHisActivity history = follow(ClassShowHisActivity.class);
        // There is no row count to await for an empty history, so it is given time to load; the
        // list then shows one 暂无数据 row instead of records.
        runFor(500);
        assertEquals(Arrays.asList("暂无数据"), rowTexts(history, R.id.tv_no_data));
    }

    @Test
    public void leavesAndEntersTheClassAgainOnANewSocket() {
        AttendClassActivity attend = enterClass("stu01");
        // The expected path points at the test server's port and carries the user id, name, role
        // and class in its query.
        String path = "ws://127.0.0.1:" + server.getPort() + "/ws?userId=1001&userName=stu01&trueName=%E5%BC%A0%E6%98%8E&role=Stu&class=11";
        assertEquals(path, SPUtil.getString("WEBSOCKETPATH"));
        view(attend, R.id.fl_left).performClick();
        // fl_left closes the class screen.
        assertTrue(attend.isFinishing());

        // Entering again stores the same path as the first entry.
        AttendClassActivity again = enterAgain();
        assertEquals(path, SPUtil.getString("WEBSOCKETPATH"));
        tapTile(again, "课堂表现");
        ClassShowActivity show = follow(ClassShowActivity.class);
        view(show, R.id.img_jushou).performClick();
        awaitPrompt("举手成功");
        awaitFrame("StuHandsUp");

        // the server ends the connection: the next answer opens a new one and goes out once it is open
        server.closeSockets();
        // The server closing the socket clears the stored path, which serves as the sign that the
        // app saw the close.
        await(() -> SPUtil.getString("WEBSOCKETPATH").isEmpty());
        view(show, R.id.img_qiangda).performClick();
        awaitPrompt("抢答成功");
        awaitFrame("StuAnswerUp");
    }
}
