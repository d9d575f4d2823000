/*
 * Logs in as stu01, then opens each of the app's screens in turn through its static start method,
 * called on the home screen with the extras the app passes. Each open waits for the started intent
 * and builds the activity as Android would. It then runs the main looper until the server's
 * replies have been handled and checks that the screen is still open and shows a layout. The names
 * of the screens that pass are gathered in a sorted set. At the end that set must equal the
 * activities the manifest declares under the app's package, so a declared screen with no open here
 * fails the test.
 */
package com.lorverel.ktjhxtlkt;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.lorverel.ktjhxtlkt.ui.activity.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Every screen of the manifest opens from its own start(...), with the extras its callers pass, logged in as stu01. */
public class ScreensTest extends ServerTestCase {

    /**
     * Full class names of the screens that passed shown, compared with the manifest at the end; a
     * TreeSet, so a screen opened twice counts once and the order of opening does not matter.
     */
    private final Set<String> opened = new TreeSet<>();

    @Test
    public void everyScreenOpensFromItsStart() throws Exception {
        MainActivity main = logIn(launchReady(), "stu01");
        // The home screen itself is one of the declared activities, so it is recorded here before
        // anything else opens.
        shown(main);
        // Each list holds one address that the server serves; the viewer's two start overloads
        // below take them.
        ArrayList<String> pic = new ArrayList<>(Arrays.asList(seed("pic.png")));
        ArrayList<String> video = new ArrayList<>(Arrays.asList(seed("video.mp4")));

        open(() -> AttendClassActivity.start(main, "11", "21"), AttendClassActivity.class);
        // StartSignInActivity is opened twice with different ids and titles; the set keeps its
        // name once.
        open(() -> StartSignInActivity.start(main, "51", "数字签到"), StartSignInActivity.class);
        open(() -> StartSignInActivity.start(main, "53", "手势签到"), StartSignInActivity.class);
        open(() -> VideoListActivity.start(main, "41", "11", "21", "情景", "1"), VideoListActivity.class);
        open(() -> VideoInfoActivity.start(main, "141"), VideoInfoActivity.class);
        open(() -> ClassShowActivity.start(main, "41", "11", "21", "课堂表现", "1"), ClassShowActivity.class);
        open(() -> ClassShowHisActivity.start(main, "41", "11", "21"), ClassShowHisActivity.class);
        open(() -> QnaireListActivity.start(main, "11", "41", "21", "1"), QnaireListActivity.class);
        open(() -> QnaireInfoActivity.start(main, "121"), QnaireInfoActivity.class);
        open(() -> TalkListActivity.start(main, "11", "33", "1"), TalkListActivity.class);
        open(() -> TalkInfoActivity.start(main, "201"), TalkInfoActivity.class);
        open(() -> StuTestListActivity.start(main, "11", "41", "21", "随堂测验", "1"), StuTestListActivity.class);
        open(() -> StuTestInfoActivity.start(main, "91", "随堂测验：集合框架"), StuTestInfoActivity.class);
        open(() -> StuTestListHActivity.start(main, "90", "随堂测验：面向对象"), StuTestListHActivity.class);
        open(() -> QuestionnaireActivity.start(main, "41", "11", "21", "课后作业", "1"), QuestionnaireActivity.class);
        open(() -> QuestionnaireInputActivity.start(main, "111"), QuestionnaireInputActivity.class);
        open(() -> QuestInfoActivity.start(main, "111"), QuestInfoActivity.class);
        open(() -> LessonEffectActivity.start(main, "41", "11", "21", "71"), LessonEffectActivity.class);
        open(() -> LessonTaskActivity.start(main, "11", "21", "41", "1"), LessonTaskActivity.class);
        open(() -> LessonInfoActivity.start(main, "131"), LessonInfoActivity.class);
        open(() -> SignHistoryActivity.start(main, "11", "21", "历史签到", "2"), SignHistoryActivity.class);
        open(() -> MyCommitActivity.start(main, "41", "11", "21", "课程评价", "1"), MyCommitActivity.class);
        open(() -> CommitTeachActivity.start(main, "39", "Java程序设计(陈老师)"), CommitTeachActivity.class);
        open(() -> MyTeamActivity.start(main, "41", "11", "21", "我的团队", "1"), MyTeamActivity.class);
        open(() -> LearningContentActivity.start(main, "21"), LearningContentActivity.class);
        open(() -> SummaryGraphActivity.start(main, "21"), SummaryGraphActivity.class);
        open(() -> OnlineTestActivity.start(main), OnlineTestActivity.class);
        open(() -> ProblemListActivity.start(main, "0", "102", "2"), ProblemListActivity.class);
        open(() -> ResParActivity.start(main, "151", "151", "RES"), ResParActivity.class);
        open(() -> ImgTxtParActivity.start(main, "261", "161", "IMGTXT"), ImgTxtParActivity.class);
        open(() -> HomeWorkParActivity.start(main, "113"), HomeWorkParActivity.class);
        // VideoImgActivity is opened twice as well, once with a picture list through one overload
        // and once with a video list through another.
        open(() -> VideoImgActivity.start(main, pic, 0, false), VideoImgActivity.class);
        open(() -> VideoImgActivity.start(main, video, 0, true, true), VideoImgActivity.class);
        open(() -> WebUrlActivity.start(main, seed("pic.png"), "详情"), WebUrlActivity.class);
        open(() -> UserCenterActivity.start(main), UserCenterActivity.class);
        open(() -> SettingActivity.start(main), SettingActivity.class);
        open(() -> UpDataPwdActivity.start(main), UpDataPwdActivity.class);
        open(() -> UrlUpDataActivity.start(main), UrlUpDataActivity.class);
        open(() -> LoginActivity.start(main), LoginActivity.class);

        Set<String> declared = new TreeSet<>();
        // The manifest's activities as the package manager reports them, asked for with
        // GET_ACTIVITIES.
        for (ActivityInfo a : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(main.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // Activities whose names do not start with the app's package, such as those of
            // libraries, are left out of the comparison.
            if (a.name.startsWith(main.getPackageName())) {
                declared.add(a.name);
            }
        }
        // 39 opens above, less the two repeated classes (StartSignInActivity and
        // VideoImgActivity), give 37; MainActivity, recorded by shown(main), makes 38.
        assertEquals(38, declared.size());
        // Both sides are sorted sets, so a failure lists the two name lists in the same order.
        assertEquals(declared, opened);
    }

    /** Starts the screen as its caller does, opens it as Android would, and waits until its replies are handled. */
    private void open(Runnable start, Class<? extends Activity> type) {
        // Calling start only records the intent in Robolectric; no activity exists until follow
        // builds it.
        start.run();
        // follow waits for that intent, checks that it targets this class, and creates, starts and
        // resumes the screen.
        Activity screen = follow(type);
        // Settling before the checks lets a screen that finishes itself on a reply or on an error
        // be caught as finishing.
        settle();
        shown(screen);
        // getNextStartedActivity removes the intent it returns, so the empty loop drains every
        // screen this one started on its own; without it, the next open's follow would pick up a
        // leftover intent and fail its class check.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // a screen that goes on by itself is not what this test opens
        }
    }

    private void shown(Activity screen) {
        String name = screen.getClass().getSimpleName();
        // android.R.id.content is the frame that holds the layout the screen set.
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertFalse(name + " finished", screen.isFinishing());
        // The first child must exist and be shown up the whole tree, so a blank screen or a hidden
        // root fails with the screen's name.
        assertTrue(name + " shows no layout", content.getChildCount() > 0 && content.getChildAt(0).isShown());
        // The full name is recorded because that is how the manifest lists it, so the final
        // comparison matches.
        opened.add(screen.getClass().getName());
    }

    /** Runs the main looper until nothing has arrived on it for 300 ms: the server answers on 127.0.0.1 within that. */
    private static void settle() {
        // A one-element array, because the lambda cannot reassign a local; it holds the last
        // moment the looper had work waiting.
        long[] quietSince = {System.currentTimeMillis()};
        await(() -> {
            // await idles the looper between checks, so work queued here means something was
            // posted since the last pass, and the quiet period starts again.
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince[0] = System.currentTimeMillis();
            }
            // For example, work seen at 1000 ms and none after: the check first passes after 1300
            // ms; await's 15 s limit still ends a screen that never goes quiet.
            return System.currentTimeMillis() - quietSince[0] > 300;
        });
    }
}
