/*
 * Drives the app from its launcher against the server started for each test. It covers finding and
 * storing the school's address, choosing another school through the chooser screen, refused and
 * accepted logins, what the home screen shows, its first tile, and the privacy consent dialog that
 * appears after five seconds on the home screen. Robolectric only records the screens the app
 * starts, so each one is built by hand from its recorded intent, and results are handed back
 * through the shadow. Values the app keeps are read back through SPUtil after each step.
 */
package com.lorverel.ktjhxtlkt;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.ui.activity.AttendClassActivity;
import com.lorverel.ktjhxtlkt.ui.activity.LoginActivity;
import com.lorverel.ktjhxtlkt.ui.activity.UrlUpDataActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of the app's start: finding the school, choosing it, logging in, the home screen and its tiles. */
public class StartTest extends ServerTestCase {

    @Test
    public void findsTheSchoolServerAtStart() {
        LoginActivity login = launchReady();
        // The found address is stored twice: with its scheme under Url and as host:port alone
        // under WebSocketUrl.
        assertEquals("http://127.0.0.1:" + server.getPort(), SPUtil.getString("Url"));
        assertEquals("127.0.0.1:" + server.getPort(), SPUtil.getString("WebSocketUrl"));
        // By this point the login screen's school label shows the expected name.
        assertEquals("山西华兴科软有限公司", text(login, R.id.tv_url_type));
    }

    @Test
    public void choosesAnotherSchool() {
        LoginActivity login = launchReady();
        view(login, R.id.tv_url_type).performClick();
        // The tap asks for a result; the request is taken from the shadow and its screen built by
        // hand, because Robolectric does not launch it.
        Intent request = shadowOf(login).getNextStartedActivityForResult().intent;
        UrlUpDataActivity chooser = Robolectric.buildActivity(UrlUpDataActivity.class, request).setup().get();

        // With the field empty, the chooser only toasts and stays open.
        view(chooser, R.id.btn_commit).performClick();
        assertEquals("请输入学校名称", ShadowToast.getTextOfLatestToast());
        assertFalse(chooser.isFinishing());

        ((EditText) view(chooser, R.id.et_input)).setText("太原华兴实验学校");
        view(chooser, R.id.btn_commit).performClick();
        assertTrue(chooser.isFinishing());
        // The chooser's result code and intent go back to the login screen as Android would
        // deliver them.
        shadowOf(login).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        TextView school = view(login, R.id.tv_url_type);
        // The label is waited for, not read at once, because it changes only after the server has
        // answered.
        await(() -> "太原华兴实验学校".equals(school.getText().toString()));
        assertEquals("太原华兴实验学校", SPUtil.getString("url_type"));

        // an unknown school changes nothing: the server refuses it
        SPUtil.put("Url", "");
        // A result built by hand with an unknown name under UrlType skips the chooser screen; 12
        // is passed as its result code.
        shadowOf(login).receiveResult(request, 12, new Intent().putExtra("UrlType", "没有这所学校"));
        // This gives the server's refusal time to arrive before the checks.
        runFor(1000);
        assertEquals("太原华兴实验学校", school.getText().toString());
        // Url keeps the empty value set just before, so the refused school stored no address.
        assertEquals("", SPUtil.getString("Url"));
    }

    @Test
    public void refusesAnEmptyFormAndAWrongPassword() {
        LoginActivity login = launchReady();
        // The empty form is refused before any request, so the toast is already there without
        // waiting.
        view(login, R.id.btn_commit).performClick();
        assertEquals("请填写用户名称与密码", ShadowToast.getTextOfLatestToast());

        // user_id is filled beforehand, so the check below shows that a failed login clears it.
        SPUtil.put("user_id", "1001");
        ((EditText) view(login, R.id.tiet_username)).setText("stu01");
        ((EditText) view(login, R.id.tiet_userpwd)).setText("wrong-password");
        view(login, R.id.btn_commit).performClick();
        awaitToast("用户名或密码错误");
        assertEquals("", SPUtil.getString("user_id"));
        // Nothing was asked to start, so the login screen stayed.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void logsInAndRemembersThePassword() {
        LoginActivity login = launchReady();
        assertNull(findText(login.getWindow().getDecorView(), "返回")); // no back on the first screen
        ImageView select = view(login, R.id.img_select);
        // The remember box starts with its empty icon and turns to the ticked one when its row is
        // tapped.
        assertEquals(R.mipmap.icon_select_null, shadowOf(select.getDrawable()).getCreatedFromResId());
        view(login, R.id.lin_select).performClick();
        assertEquals(R.mipmap.icon_select_y, shadowOf(select.getDrawable()).getCreatedFromResId());

        // logIn returns only once the home screen knows its course, so the values below are
        // already stored.
        MainActivity main = logIn(login, "stu01");
        assertNotNull(main);
        assertNull(findText(main.getWindow().getDecorView(), "返回"));
        assertEquals("1001", SPUtil.getString("user_id"));
        assertEquals("11", SPUtil.getString("classId"));
        assertEquals("11", SPUtil.getString("select_class_id"));
        assertEquals("33", SPUtil.getString("select_lesson_id"));
        assertEquals("张明", SPUtil.getString("user_nick_name"));
        assertEquals("21", SPUtil.getString("user_courseId"));
        // With the box ticked, the typed password is kept.
        assertEquals("123456", SPUtil.getString("user_pwd"));

        // the next start goes straight to the home screen
        LoginActivity again = launch();
        // This second start from the launcher does not stay on the login screen; it closes at once
        // and asks for the home screen.
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void homeShowsTheStudent() {
        MainActivity main = logIn(launchReady(), "stu01");
        TextView name = view(main, R.id.tv_nick_name);
        TextView segment = view(main, R.id.tv_user_type);
        // The name and the segment arrive from the server, so both are waited for before the exact
        // checks.
        await(() -> name.getText().length() > 0 && segment.getText().length() > 0);
        assertEquals("张明", name.getText().toString());
        assertEquals("白银 Ⅲ", segment.getText().toString()); // 142 points: the second segment, its third star
        // The avatar counts as loaded once its drawable is a BitmapDrawable.
        await(() -> ((ImageView) view(main, R.id.img_user_icon)).getDrawable() instanceof BitmapDrawable);
        // The points are shown as a decimal, 142 as "142.0".
        assertEquals("142.0", text(main, R.id.tv_jf_num));
        assertTrue(text(main, R.id.tv_pm).matches("\\d+"));
        // The date label shows today's date in yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(main, R.id.tv_time));

        ((TextView) view(main, R.id.tv_jf_num)).setText("");
        view(main, R.id.tv_updata_jf).performClick();
        await(() -> ((TextView) view(main, R.id.tv_jf_num)).getText().length() > 0);

        view(main, R.id.tv_jf_details).performClick();
        // The rules dialog shows at once on the tap, without a server round trip.
        Dialog rules = ShadowDialog.getLatestDialog();
        assertNotNull(rules);
        assertTrue(rules.isShowing());
    }

    @Test
    public void tileOpensTheClassOnlyWhileOneIsRunning() {
        MainActivity main = logIn(launchReady(), "stu01");
        clickTile(main, 0);
        // stu01 has a class running, so the first tile asks for the class screen.
        assertEquals(AttendClassActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A second login in the same test, as stu04, who has no class running.
        MainActivity other = logIn(launchReady(), "stu04");
        clickTile(other, 0);
        awaitToast("暂无上课信息");
        // The toast came and nothing was asked to start.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void asksForPrivacyConsentOnce() throws Exception {
        // a home screen closed before the five seconds, and before its replies, asks nothing
        LoginActivity login = launchReady();
        ((EditText) view(login, R.id.tiet_username)).setText("stu01");
        ((EditText) view(login, R.id.tiet_userpwd)).setText("123456");
        // The login is done by hand rather than with logIn, so the home screen can be built under
        // leaveBeforeItsReplies instead of follow.
        view(login, R.id.btn_commit).performClick();
        await(login::isFinishing);
        // The home screen opens and is destroyed while the server holds its replies, then the
        // replies are let through.
        leaveBeforeItsReplies(MainActivity.class, nextStarted());
        // Advances the main looper's clock by five seconds; the closed screen shows no dialog in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(ShadowDialog.getLatestDialog());

        MainActivity main = logIn(launchReady(), "stu01");
        // After 4.9 s the fresh home screen has still shown nothing; 0.1 s more reaches the five
        // seconds, and the dialog is there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        assertTrue(consent.isShowing());
        // Agreeing stores "同意" under IsAgreePrivacy and closes the dialog.
        clickText(consent.getWindow().getDecorView(), string(R.string.lab_agree));
        assertEquals("同意", SPUtil.getString("IsAgreePrivacy"));
        assertFalse(consent.isShowing());

        // The dialog record is cleared so that a dialog from the next screen would show up here.
        ShadowDialog.reset();
        MainActivity.start(main);
        follow(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // A home screen opened after consent shows nothing in its five seconds.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void explainsAgainWhenConsentIsRefused() {
        logIn(launchReady(), "stu01");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Dialog consent = ShadowDialog.getLatestDialog();
        // Refusing closes the consent dialog and opens an AlertDialog in its place.
        clickText(consent.getWindow().getDecorView(), string(R.string.lab_disagree));
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again.isShowing());
        assertFalse(consent.isShowing());
        // Tapping this button on the AlertDialog opens a new MaterialDialog, not the one that was
        // closed.
        clickText(again.getWindow().getDecorView(), string(R.string.lab_look_again));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog reopened = ShadowDialog.getLatestDialog();
        assertTrue(reopened instanceof MaterialDialog && reopened != consent && reopened.isShowing());
        // No choice is stored, so the next home screen asks again.
        assertEquals("", SPUtil.getString("IsAgreePrivacy"));
    }
}
