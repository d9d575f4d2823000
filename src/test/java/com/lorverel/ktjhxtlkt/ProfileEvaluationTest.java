/*
 * Runs the student's profile and evaluation screens against the test server, with helpers from
 * ServerTestCase that log in, follow started activities and await asynchronous results. The
 * evaluation tests rate each term of a finished class, send a comment and then check the pending
 * list, the history and the experience total on the main screen. The profile tests cover the
 * personal centre's links and logout, editing the name, WeChat id and head picture, including a
 * picked file that is uploaded and stored as "true_icon", and changing the password. The password
 * change is confirmed by the next login. Every check of a reply waits for it, because replies
 * arrive asynchronously.
 */
package com.lorverel.ktjhxtlkt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.ui.activity.CommitTeachActivity;
import com.lorverel.ktjhxtlkt.ui.activity.LoginActivity;
import com.lorverel.ktjhxtlkt.ui.activity.MyCommitActivity;
import com.lorverel.ktjhxtlkt.ui.activity.SettingActivity;
import com.lorverel.ktjhxtlkt.ui.activity.UpDataPwdActivity;
import com.lorverel.ktjhxtlkt.ui.activity.UserCenterActivity;
import com.lorverel.ktjhxtlkt.ui.activity.WebUrlActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;


import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Course evaluation, the personal centre and logout, editing the profile and head picture, changing the password. */
public class ProfileEvaluationTest extends ServerTestCase {

    /**
     * Assumes the view with this id is an EditText, otherwise the cast throws.
     */
    private static void type(Activity a, int id, String value) {
        ((EditText) view(a, id)).setText(value);
    }

    /**
     * Row lookups on an activity always go through its rv_data list.
     */
    private static View row(Activity a, int position) {
        return row(view(a, R.id.rv_data), position);
    }

    private static int rows(Activity a) {
        // Counts adapter items rather than laid-out children, so the result does not depend on
        // which rows are on screen.
        return ((RecyclerView) view(a, R.id.rv_data)).getAdapter().getItemCount();
    }

    /** Gives the term at row i of the evaluation screen the given number of stars. */
    private static void rate(CommitTeachActivity teach, int i, int stars) {
        // The rating bar is a ViewGroup with one child per star, so a rating of k clicks the child
        // at index k-1; stars must be at least 1.
        ViewGroup bar = row(teach, i).findViewById(R.id.ratingbar);
        bar.getChildAt(stars - 1).performClick();
    }


    private MyCommitActivity openEvaluationList(MainActivity main) {
        // Tile 5 of the main screen opens the evaluation list, and the seeded data gives it two
        // classes to evaluate.
        clickTile(main, 5);
        MyCommitActivity list = follow(MyCommitActivity.class);
        await(() -> rows(list) == 2);
        return list;
    }

    @Test
    public void evaluatesAFinishedClass() {
        MainActivity main = logIn(launchReady(), "stu01");
        // The experience value counts as loaded only once it shows a decimal point, which lets the
        // parse below read a real number.
        await(() -> text(main, R.id.tv_jf_num).contains("."));
        double experience = Double.parseDouble(text(main, R.id.tv_jf_num));
        MyCommitActivity list = openEvaluationList(main);
        assertEquals("课程评价", text(list, R.id.tv_title));
        View first = row(list, 0);
        assertEquals("Java程序设计", text(first, R.id.tv_name));
        assertEquals("陈老师", text(first, R.id.tv_teach_name));

        first.performClick();
        CommitTeachActivity teach = follow(CommitTeachActivity.class);
        assertEquals("Java程序设计(陈老师)", text(teach, R.id.tv_name));
        // Each class has three terms to rate, and the first one is 教学态度.
        await(() -> rows(teach) == 3);
        assertEquals("教学态度", text(row(teach, 0), R.id.tv_name));
        for (int i = 0; i < 3; i++) {
            // Rows 0, 1 and 2 get 5, 4 and 3 stars, so every term has a score.
            rate(teach, i, 5 - i);
        }
        type(teach, R.id.et_input, "讲得清楚，互动可以多一些。");
        // The comment has text and every term is rated, so this submit passes both local checks.
        view(teach, R.id.btn_commit).performClick();
        awaitToast("评价成功");
        assertTrue(teach.isFinishing());

        // the evaluated class leaves the list; the history lists it with its experience
        resume(list);
        // After resuming, only the class that was not evaluated is still listed.
        await(() -> rows(list) == 1);
        // The right-hand header button opens the history, which is the same activity under another
        // title.
        view(list, R.id.fl_right).performClick();
        MyCommitActivity history = follow(MyCommitActivity.class);
        assertEquals("课程评价历史", text(history, R.id.tv_title));
        await(() -> rows(history) == 2);
        View newest = row(history, 0);
        assertEquals("Java程序设计", text(newest, R.id.tv_name));
        // The newly evaluated class heads the history and shows 2 experience points.
        assertEquals("2", text(newest, R.id.tv_num));

        view(main, R.id.tv_updata_jf).performClick();
        // The expected text is built the same way as a Java double: for example, a parsed 12.0
        // plus 2 must show as "14.0".
        await(() -> String.valueOf(experience + 2).equals(text(main, R.id.tv_jf_num)));
    }

    @Test
    public void evaluationNeedsTextAndEveryScoreAndIsTakenOnce() {
        MainActivity main = logIn(launchReady(), "stu01");
        MyCommitActivity list = openEvaluationList(main);
        // Opens the second class, so the first one stays free for the other test.
        row(list, 1).performClick();
        CommitTeachActivity teach = follow(CommitTeachActivity.class);
        await(() -> rows(teach) == 3);

        // The comment is checked first, so an empty form reports the missing text rather than the
        // scores.
        view(teach, R.id.btn_commit).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        type(teach, R.id.et_input, "很好");
        rate(teach, 0, 4);
        // Rows 0 and 2 are rated and row 1 is left empty, which fails the every-score check.
        rate(teach, 2, 3);
        view(teach, R.id.btn_commit).performClick();
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        // With row 1 rated as well, all three terms are scored and the submit goes through.
        rate(teach, 1, 1);
        view(teach, R.id.btn_commit).performClick();
        awaitToast("评价成功");

        // the same class evaluated again: the server refuses it and the screen stays
        CommitTeachActivity.start(list, "39", "Java程序设计(陈老师)");
        CommitTeachActivity again = follow(CommitTeachActivity.class);
        await(() -> rows(again) == 3);
        for (int i = 0; i < 3; i++) {
            rate(again, i, 5);
        }
        type(again, R.id.et_input, "再评一次");
        view(again, R.id.btn_commit).performClick();
        // The refusal is a prompt rather than a toast, and the screen does not finish.
        awaitPrompt("您已评价过该课堂");
        assertFalse(again.isFinishing());
    }

    @Test
    public void personalCentreShowsTheStudentAndLogsOut() throws Exception {
        MainActivity main = logIn(launchReady(), "stu01");
        UserCenterActivity centre = openCentre(main);
        // The version name shown in the centre.
        assertEquals("3.0.1", text(centre, R.id.tv_code));
        assertEquals("张明", text(centre, R.id.tv_name));
        ImageView head = view(centre, R.id.img_user);
        await(() -> head.getDrawable() instanceof BitmapDrawable); // the picture from the server, not the placeholder
        // one left before its reply arrives takes it quietly
        leaveBeforeItsReplies(UserCenterActivity.class, centre.getIntent());

        view(centre, R.id.cd_1).performClick();
        // cd_1 opens the password screen; the activity is only started here, not followed.
        assertEquals(UpDataPwdActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Tapping the head picture opens the profile settings.
        head.performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        view(centre, R.id.cd_4).performClick();
        // cd_4 opens a web page, and the title passed in its intent is 隐私协议.
        WebUrlActivity privacy = follow(WebUrlActivity.class);
        assertEquals("隐私协议", privacy.getIntent().getStringExtra("title"));

        // Logout empties the stored user id, starts the login screen and finishes every activity
        // that is still open, including the web page.
        view(centre, R.id.btn_finish).performClick();
        assertEquals("", SPUtil.getString("user_id"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing() && centre.isFinishing() && privacy.isFinishing());

        // the next start asks for the password again
        LoginActivity login = launchReady();
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void editsTheProfileAndHeadPicture() throws Exception {
        MainActivity main = logIn(launchReady(), "stu01");
        UserCenterActivity centre = openCentre(main);
        view(centre, R.id.img_user).performClick();
        SettingActivity setting = follow(SettingActivity.class);
        // The fields fill in only after the profile reply, so the test waits for a non-empty name
        // first.
        await(() -> !text(setting, R.id.et_user_name).isEmpty());
        assertEquals("张明", text(setting, R.id.et_user_name));
        assertEquals("13800000001", text(setting, R.id.et_user_mobile));
        assertEquals("zhangming01", text(setting, R.id.et_wx));
        // one left before its reply arrives takes it quietly
        leaveBeforeItsReplies(SettingActivity.class, setting.getIntent());

        // without a new picture the stored one stays
        type(setting, R.id.et_user_name, "张小明");
        // Only the name and WeChat id change here; no picture is chosen.
        type(setting, R.id.et_wx, "zxm-2026");
        view(setting, R.id.btn_commit).performClick();
        awaitToast("修改成功");
        assertTrue(setting.isFinishing());
        resume(centre);
        await(() -> "张小明".equals(text(centre, R.id.tv_name)));
        // With no new picture, the stored icon address still ends with the seeded avatar path.
        assertTrue(SPUtil.getString("true_icon").endsWith("/Uploads/seed/avatar.png"));

        // with a new one: chooser, picker, upload, then the uploaded path is stored
        ShadowToast.reset();
        view(centre, R.id.img_user).performClick();
        SettingActivity again = follow(SettingActivity.class);
        // The screen is ready once the WeChat id saved in the first round is shown.
        await(() -> "zxm-2026".equals(text(again, R.id.et_wx)));
        view(again, R.id.cd_1).performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // The first chooser item starts a content pick for a result, checked below by its
        // GET_CONTENT action.
        shadowOf(chooser).clickOnItem(0);
        ShadowActivity.IntentForResult pick = shadowOf(again).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picture = picture("head.png");
        // Hands the picker's result back to the activity as the file URI of a test picture, which
        // starts the upload.
        shadowOf(again).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The save must wait until the upload has returned its address, so the new path is what
        // gets submitted.
        awaitUploadAddress(again);
        view(again, R.id.btn_commit).performClick();
        awaitToast("修改成功");
        assertTrue(again.isFinishing());

        resume(centre);
        await(() -> SPUtil.getString("true_icon").contains("/Uploads/files/"));
        // The bytes served at the stored icon address equal the picked file, which shows the
        // upload and the stored path match.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), fetch(SPUtil.getString("true_icon")));
        ((TextView) view(main, R.id.tv_nick_name)).setText("");
        resume(main);
        await(() -> "张小明".equals(text(main, R.id.tv_nick_name)));
    }

    @Test
    public void changesThePasswordThatTheNextLoginNeeds() {
        MainActivity main = logIn(launchReady(), "stu01");
        UserCenterActivity centre = openCentre(main);
        view(centre, R.id.cd_1).performClick();
        UpDataPwdActivity pwd = follow(UpDataPwdActivity.class);
        // 123456 is the seeded password of stu01.
        type(pwd, R.id.et_old_pwd, "123456");
        type(pwd, R.id.et_pwd, "654321x");
        type(pwd, R.id.et_pwd2, "654321x");
        view(pwd, R.id.btn_commit).performClick();
        awaitToast("密码修改成功");
        assertTrue(pwd.isFinishing());

        // Logs out, so the next launch shows the login form instead of going straight to the main
        // screen.
        view(centre, R.id.btn_finish).performClick();
        LoginActivity login = launchReady();
        type(login, R.id.tiet_username, "stu01");
        type(login, R.id.tiet_userpwd, "123456");
        view(login, R.id.btn_commit).performClick();
        // The old password is now refused.
        awaitToast("用户名或密码错误");
        type(login, R.id.tiet_userpwd, "654321x");
        view(login, R.id.btn_commit).performClick();
        // With the new password, the login screen finishes and the main screen follows.
        await(login::isFinishing);
        follow(MainActivity.class);
    }

    @Test
    public void passwordChecksAndAWrongOldPassword() {
        UserCenterActivity centre = openCentre(logIn(launchReady(), "stu01"));
        view(centre, R.id.cd_1).performClick();
        UpDataPwdActivity pwd = follow(UpDataPwdActivity.class);
        // Each row gives the old, new and repeated password, then the toast it must produce; null
        // stands for an empty field, and the checks run in this order.
        String[][] steps = {
                {null, null, null, "请输入原始密码"},
                {"123456", null, null, "请输入新密码"},
                {"123456", "12345", null, "输入密码不小于6位"},
                {"123456", "abcdef", null, "请再次输入密码"},
                {"123456", "abcdef", "abcdeF", "两次输入密码不一致"},
        };
        for (String[] s : steps) {
            // All three fields are rewritten in each round, so nothing carries over from the round
            // before.
            type(pwd, R.id.et_old_pwd, s[0] == null ? "" : s[0]);
            type(pwd, R.id.et_pwd, s[1] == null ? "" : s[1]);
            type(pwd, R.id.et_pwd2, s[2] == null ? "" : s[2]);
            view(pwd, R.id.btn_commit).performClick();
            assertEquals(s[3], ShadowToast.getTextOfLatestToast());
        }
        // None of these rounds opened a dialog; each was stopped by a toast.
        assertNull(ShadowDialog.getLatestDialog());

        // et_pwd still holds "abcdef" from the last round, and et_pwd2 is set to match it, so only
        // the old password can be wrong.
        type(pwd, R.id.et_old_pwd, "1234567");
        type(pwd, R.id.et_pwd2, "abcdef");
        view(pwd, R.id.btn_commit).performClick();
        // The wrong old password is reported in a prompt, and the screen stays open.
        awaitPrompt("原密码错误");
        assertFalse(pwd.isFinishing());
    }
}
