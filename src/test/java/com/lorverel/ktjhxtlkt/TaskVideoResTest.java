/*
 * Covers the screens reached from the home screen's second tile and the class screen's video tile.
 * These include answering a pre-class task with text and a picked picture, its quiz, the history
 * lists, attachments and the links in the task's HTML, downloads to external storage, scenario
 * videos, and the resource and image-text pages. Each test logs in, taps through rows reached with
 * row, and builds each started screen with follow. The task screen's two tabs are fragments found
 * by their class. Results are checked on screen and, where the server keeps them, against the
 * server, such as an uploaded picture fetched back and compared byte for byte.
 */
package com.lorverel.ktjhxtlkt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.player.VideoView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.lorverel.ktjhxtlkt.bean.TaskInfoResBean;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.activity.*;
import com.lorverel.ktjhxtlkt.ui.dialog.LoadingDialog;
import com.lorverel.ktjhxtlkt.ui.fragment.TaskInfoFragment;
import com.lorverel.ktjhxtlkt.ui.fragment.TestInfoFragment;
import com.lorverel.ktjhxtlkt.util.DownloadTools;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pre-class tasks, scenario videos, attachments and links, downloads, the resource and image-text pages. */
public class TaskVideoResTest extends ServerTestCase {

    @Test
    public void answersAPreClassTaskWithAPicture() throws Exception {
        MainActivity main = logIn(launchReady(), "stu01");
        // The second tile of the home screen opens the list of the current pre-class tasks.
        LessonTaskActivity tasks = openTasks(main);
        View task = row(view(tasks, R.id.rv_data), 0);
        assertEquals("预习：集合框架", text(task, R.id.tv_name));
        assertEquals("已开始", text(task, R.id.tv_state));
        task.findViewById(R.id.lin_item).performClick();
        LessonInfoActivity info = follow(LessonInfoActivity.class);
        // the tabs read on the white bar, the chosen one in the app's colour; back shows its word
        View tabs = view(info, R.id.tab_layout);
        // The two tab colours are compared as resolved colour ints, the chosen tab first and the
        // other tab second.
        assertEquals(info.getResources().getColor(R.color.app_color), findText(tabs, "任务详情").getCurrentTextColor());
        assertEquals(info.getResources().getColor(R.color.text_black2), findText(tabs, "测试详情").getCurrentTextColor());
        assertNotNull(findText(view(info, R.id.fl_left), "返回"));
        View page = tab(info, TaskInfoFragment.class);
        View commit = page.findViewById(R.id.btn_commit);
        // The commit button gets its listener only once the page has bound the task, so its
        // presence marks the page as ready.
        await(commit::hasOnClickListeners);
        assertEquals("预习：集合框架", text(page, R.id.tv_name));
        assertTrue(text(page, R.id.tv_content).contains("阅读教材第 3 章"));
        RecyclerView files = page.findViewById(R.id.rv_enclosure);
        // Row 2 of the attachment list is the text document; rows 0 and 1 are used in the tests
        // below.
        assertEquals("预习指南.txt", text(row(files, 2), R.id.tv_res_name));

        // The reply is checked in order: an empty text is refused first, and then a missing
        // picture.
        commit.performClick();
        awaitToast("请输入任务回复");
        ((EditText) page.findViewById(R.id.et_content)).setText("List 有序可重复，Map 存键值对。");
        commit.performClick();
        awaitToast("请添加图片");

        RecyclerView grid = page.findViewById(R.id.rv_data_file);
        // Tapping the grid's first cell, with no picture yet, asks for a GET_CONTENT picker.
        row(grid, 0).findViewById(R.id.fiv).performClick();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = picture("answer.png");
        // The picked picture comes back as a file Uri to a real PNG in the cache.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // After one pick the grid has two cells.
        await(() -> grid.getAdapter().getItemCount() == 2);
        // The fragment's upLoadUrl field is polled until it is filled, so that commit has the
        // address it sends the picture to.
        awaitUploadAddress(fragment(info, TaskInfoFragment.class));
        // the picked picture previews in the viewer
        row(grid, 0).findViewById(R.id.fiv).performClick();
        VideoImgActivity preview = viewer(picture.getPath());
        // The counter reads "1/1": the first of one picture.
        assertEquals("1/1", text(preview, R.id.text));
        assertEquals(1, ((ViewPager) view(preview, R.id.viewPager)).getAdapter().getCount());

        commit.performClick();
        awaitToast("任务提交成功");
        assertTrue(info.isFinishing());

        // opened again, the reply is shown read-only with the uploaded picture
        row(view(tasks, R.id.rv_data), 0).findViewById(R.id.lin_item).performClick();
        View done = tab(follow(LessonInfoActivity.class), TaskInfoFragment.class);
        await(() -> text(done, R.id.tv_stu_content).length() > 0);
        assertEquals("List 有序可重复，Map 存键值对。", text(done, R.id.tv_stu_content));
        // An answered task shows the reply without a commit button.
        assertEquals(View.GONE, done.findViewById(R.id.btn_commit).getVisibility());
        List<?> pictures = adapter(done.findViewById(R.id.rv_data)).getData();
        assertEquals(1, pictures.size());
        String url = (String) pictures.get(0);
        // The stored address points at the server's port under /Uploads/files/, with a
        // word-character name ending in .png.
        assertTrue(url, url.matches(".*:" + server.getPort() + "/Uploads/files/\\w+\\.png"));
        // The bytes served back equal the picked file's, so the upload kept the picture whole.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), fetch(url));
    }

    @Test
    public void aReplyThatCannotBeSentOrIsRefusedClosesTheLoading() throws Exception {
        // stu02's first history task is one that has already ended.
        LessonTaskActivity tasks = openTasks(logIn(launchReady(), "stu02"));
        // fl_right on the task list opens the history list, a second LessonTaskActivity.
        view(tasks, R.id.fl_right).performClick();
        row(view(follow(LessonTaskActivity.class), R.id.rv_data), 0).findViewById(R.id.lin_item).performClick();
        LessonInfoActivity info = follow(LessonInfoActivity.class);
        View page = tab(info, TaskInfoFragment.class);
        View commit = page.findViewById(R.id.btn_commit);
        await(commit::hasOnClickListeners);
        ((EditText) page.findViewById(R.id.et_content)).setText("类是对象的模板。");
        row(page.findViewById(R.id.rv_data_file), 0).findViewById(R.id.fiv).performClick();
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture("late.png"))));
        awaitUploadAddress(fragment(info, TaskInfoFragment.class));

        // the school's address stops answering once the picture is up: the loading closes and says so
        String url = SPUtil.getString("Url");
        // Port 0 gets a free port; the socket closes when the try block ends, so nothing listens
        // at the address stored.
        try (ServerSocket closed = new ServerSocket(0)) {
            SPUtil.put("Url", "http://127.0.0.1:" + closed.getLocalPort());
        }
        // RetrofitManager is cleared after each change of Url, as the setup does before each test.
        RetrofitManager.clear();
        commit.performClick();
        awaitToast("提交失败");
        // After the failed send, no LoadingDialog is still showing.
        assertFalse(loading());
        // back again, the server refuses the reply to a task that has ended
        SPUtil.put("Url", url);
        RetrofitManager.clear();
        commit.performClick();
        // With the address back, the server answers with a refusal, shown in the prompt dialog,
        // and the loading closes too.
        awaitPrompt("任务已结束");
        assertFalse(loading());
    }

    @Test
    public void answersTheTaskQuizAndShowsTheReview() {
        LessonInfoActivity info = openTask(logIn(launchReady(), "stu01"));
        // The tab layout's first child holds one view per tab, so child 1 is the quiz tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) view(info, R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) view(info, R.id.vp)).getCurrentItem());
        View page = tab(info, TestInfoFragment.class);
        RecyclerView questions = page.findViewById(R.id.rv_data);
        // The quiz is waited for until all three questions have arrived.
        await(() -> adapter(questions).getData().size() == 3);
        choose(questions, 0, 1);                                  // SCQ: B (wrong)
        choose(questions, 1, 0);
        choose(questions, 1, 1);
        choose(questions, 1, 3);                                  // MCQ: ABD
        View commit = page.findViewById(R.id.btn_commit);
        commit.performClick();                                    // true/false left blank
        // A blank question stops the commit with a prompt dialog instead of sending.
        Dialog blank = ShadowDialog.getLatestDialog();
        assertTrue(blank.isShowing());
        assertEquals("请将题做完", text(blank.getWindow().getDecorView(), R.id.tv_message_content));
        // btn_y closes the prompt, leaving the answers chosen so far.
        blank.findViewById(R.id.btn_y).performClick();
        choose(questions, 2, 1);                                  // PDQ: 错误
        commit.performClick();
        // 66.7 matches two of the three questions right at equal weight: 2 / 3 × 100, shown to one
        // decimal.
        awaitToast("提交成功，得分66.7");

        // Once sent, the commit button hides and each row shows the student's pick in tv_answer
        // and the right answer in tv_answer2.
        await(() -> commit.getVisibility() == View.GONE && "错误".equals(text(row(questions, 2), R.id.tv_answer)));
        assertEquals("错误", text(row(questions, 2), R.id.tv_answer2));
        assertEquals("B", text(row(questions, 0), R.id.tv_answer));
        assertEquals("A", text(row(questions, 0), R.id.tv_answer2));
        // lin_answer, the answer area, is shown on the rows after sending.
        assertTrue(row(questions, 0).findViewById(R.id.lin_answer).isShown());
        // marked: the right option 1, this student's wrong pick -1
        List<TaskInfoResBean.TestContentBean.OptionsBean> scq =
                ((TaskInfoResBean.TestContentBean) adapter(questions).getData().get(0)).getOptions();
        assertEquals(1, scq.get(0).getSelectType());
        assertEquals(-1, scq.get(1).getSelectType());
    }

    @Test
    public void historyShowsThePastTaskReadOnly() {
        LessonTaskActivity tasks = openTasks(logIn(launchReady(), "stu01"));
        view(tasks, R.id.fl_right).performClick();
        LessonTaskActivity past = follow(LessonTaskActivity.class);
        // The second list, opened from fl_right, is titled as the history.
        assertEquals("课前预习历史", text(past, R.id.tv_title));
        View task = row(view(past, R.id.rv_data), 0);
        assertEquals("预习：面向对象基础", text(task, R.id.tv_name));
        assertEquals("已结束", text(task, R.id.tv_state));
        task.findViewById(R.id.lin_item).performClick();
        LessonInfoActivity info = follow(LessonInfoActivity.class);
        View reply = tab(info, TaskInfoFragment.class);
        await(() -> text(reply, R.id.tv_stu_content).length() > 0);
        // The reply text is compared after trim, so surrounding whitespace does not affect the
        // check.
        assertEquals("类是对象的模板，对象是类的实例。", text(reply, R.id.tv_stu_content).trim());
        // of the two attachments only the named one is listed
        RecyclerView files = reply.findViewById(R.id.rv_enclosure);
        assertEquals(1, adapter(files).getData().size());
        assertEquals("第2章导图.png", text(row(files, 0), R.id.tv_res_name));
        // the reply's picture opens the viewer (ImgAdapter)
        row(reply.findViewById(R.id.rv_data), 0).findViewById(R.id.img).performClick();
        viewer(seed("pic.png"));

        RecyclerView questions = tab(info, TestInfoFragment.class).findViewById(R.id.rv_data);
        // For question 1 the student picked 正确 and the right answer is 错误.
        await(() -> "正确".equals(text(row(questions, 1), R.id.tv_answer)));
        assertEquals("错误", text(row(questions, 1), R.id.tv_answer2));
        // an answer stored as the code True, answered True, is marked right
        assertEquals("正确", text(row(questions, 2), R.id.tv_answer2));
        List<TaskInfoResBean.TestContentBean.OptionsBean> pdq =
                ((TaskInfoResBean.TestContentBean) adapter(questions).getData().get(2)).getOptions();
        // Option 0, the right pick, is marked 1; option 1, not picked, is marked 0.
        assertEquals(1, pdq.get(0).getSelectType());
        assertEquals(0, pdq.get(1).getSelectType());
        // A past task's quiz has no commit button either.
        assertEquals(View.GONE, tab(info, TestInfoFragment.class).findViewById(R.id.btn_commit).getVisibility());
    }

    @Test
    public void opensAttachmentsAndTheLinksOfTheText() {
        LessonInfoActivity info = openTask(logIn(launchReady(), "stu01"));
        View page = tab(info, TaskInfoFragment.class);
        RecyclerView files = page.findViewById(R.id.rv_enclosure);
        row(files, 0).findViewById(R.id.lin_item).performClick();
        // The picture attachment opens the viewer with its pager showing.
        assertEquals(View.VISIBLE, view(viewer(seed("pic.png")), R.id.viewPager).getVisibility());
        row(files, 1).findViewById(R.id.lin_item).performClick();
        // The video attachment plays in the viewer with an empty title.
        plays(viewer(seed("video.mp4")), "");

        TextView content = page.findViewById(R.id.tv_content);
        // tv_content holds the task's HTML as a Spanned, with its image and link as spans.
        Spanned html = (Spanned) content.getText();
        ImageSpan image = html.getSpans(0, html.length(), ImageSpan.class)[0];
        ClickableSpan[] taps = html.getSpans(0, html.length(), ClickableSpan.class);
        assertEquals(2, taps.length); // the picture and the link
        for (ClickableSpan span : taps) {
            span.onClick(content);
            // The span that starts where the ImageSpan starts is the picture's; any other is the
            // link.
            if (html.getSpanStart(span) == html.getSpanStart(image)) {
                viewer(seed("pic.png"));
            } else {
                assertEquals("集合框架速查", html.subSequence(html.getSpanStart(span), html.getSpanEnd(span)).toString());
                // The link opens WebUrlActivity, whose WebView is checked for the last address it
                // loaded.
                WebUrlActivity web = follow(WebUrlActivity.class);
                assertEquals(seed("guide.txt"),
                        shadowOf((android.webkit.WebView) view(web, R.id.webview)).getLastLoadedUrl());
            }
        }
    }

    @Test
    public void downloadsADocumentAndOpensItInTheReader() throws Exception {
        // Storage permission is granted first, so the download can write to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        MainActivity main = logIn(launchReady(), "stu01");
        LessonInfoActivity info = openTask(main);
        RecyclerView files = tab(info, TaskInfoFragment.class).findViewById(R.id.rv_enclosure);
        row(files, 2).findViewById(R.id.lin_item).performClick();
        // The dialog is taken right after the tap, while the download is running, so it can be
        // checked once the download is done.
        Dialog loading = ShadowDialog.getLatestDialog();
        // The reader intent arrives only once the file is saved.
        Intent reader = nextStarted();
        assertEquals(Intent.ACTION_VIEW, reader.getAction());
        File file = new File(reader.getData().getPath());
        // The file is saved under ClassStu/File with the name from its address.
        assertEquals(external("ClassStu/File/guide.txt"), file);
        assertArrayEquals(fetch(seed("guide.txt")), Files.readAllBytes(file.toPath()));
        // The dialog's progress reached 100 and the dialog then closed.
        assertEquals(100, ((DonutProgress) loading.findViewById(R.id.donut_progress)).getProgress());
        assertFalse(loading.isShowing());

        // a homework attachment row (HomeWorkAdapter) downloads under the attachment's name
        HomeWorkParActivity.start(main, "111");
        // The homework attachment's name label starts the download when tapped.
        row(view(follow(HomeWorkParActivity.class), R.id.rv_data1), 0).findViewById(R.id.tv_annex_name).performClick();
        assertEquals(external("ClassStu/File/作业说明.png").getPath(),
                nextStarted().getData().getPath());

        // DownloadTools (no caller in the app) saves into 方舟 and says so
        new DownloadTools(main).downFile(seed("pic.png"));
        awaitToast("下载成功");
        assertArrayEquals(fetch(seed("pic.png")),
                Files.readAllBytes(external("方舟/pic.png").toPath()));

        // with the server gone the download fails: the user is told and the loading dialog closes
        server.shutdown();
        row(files, 2).findViewById(R.id.lin_item).performClick();
        // This is the loading dialog opened by this second tap, checked for closing after the
        // failure.
        Dialog failing = ShadowDialog.getLatestDialog();
        awaitToast("下载失败");
        await(() -> !failing.isShowing());
    }

    @Test
    public void scenarioVideoIsStudiedAndPlays() {
        MainActivity main = logIn(launchReady(), "stu01");
        // The class screen's second tile opens the scenario video list.
        clickTile(openClass(main), 1);
        VideoListActivity list = follow(VideoListActivity.class);
        RecyclerView rows = view(list, R.id.rv_data);
        assertEquals("情景导入：图书馆借书", text(row(rows, 0), R.id.tv_name));
        assertEquals("已开始", text(row(rows, 0), R.id.tv_state));
        assertTrue(row(rows, 0).findViewById(R.id.tv_state).isShown());
        // Before studying, the row shows 0 experience.
        assertEquals("活跃度:0", text(row(rows, 0), R.id.tv_hy_num));
        row(rows, 0).findViewById(R.id.lin_item).performClick();

        VideoInfoActivity info = follow(VideoInfoActivity.class);
        TextView name = view(info, R.id.tv_video_name);
        await(() -> name.getText().length() > 0);
        assertEquals("情景导入：图书馆借书", name.getText().toString());
        assertEquals("图书馆如何管理成千上万本书？引出集合框架。", text(info, R.id.tv_video_content));
        assertFalse(text(info, R.id.tv_time).isEmpty());
        plays(info, "情景导入：图书馆借书");

        // marked studied: the list, pulled to refresh, shows the experience awarded
        info.finish();
        // Holds the time of the last pull, so the list is pulled at most once every 200 ms.
        long[] last = {0};
        await(() -> {
            if (SystemClock.uptimeMillis() - last[0] > 200) {
                last[0] = SystemClock.uptimeMillis();
                // A 500-pixel drag down from the top edge pulls the list to refresh; it is
                // repeated until the row shows 2.
                drag(view(list, R.id.srl_data), 500);
            }
            return "活跃度:2".equals(text(row(rows, 0), R.id.tv_hy_num));
        });

        // fl_right opens the history, which lists the video just studied and an older one.
        view(list, R.id.fl_right).performClick();
        VideoListActivity past = follow(VideoListActivity.class);
        assertEquals("情景历史", text(past, R.id.tv_title));
        assertEquals("活跃度:2", text(row(view(past, R.id.rv_data), 0), R.id.tv_hy_num));
        View old = row(view(past, R.id.rv_data), 1);
        assertEquals("情景导入：动物园里的类", text(old, R.id.tv_name));
        assertEquals("已结束", text(old, R.id.tv_state));
    }

    @Test
    public void resourcePageShowsTheResourceAndPlaysIt() throws Exception {
        MainActivity main = logIn(launchReady(), "stu01");
        // Opened by hand with the resource type VIDEO, and ids 151 for both resource arguments.
        ResParActivity.start(main, "151", "151", "VIDEO");
        ResParActivity res = follow(ResParActivity.class);
        TextView name = view(res, R.id.tv_res_name);
        await(() -> name.getText().length() > 0);
        assertEquals("集合框架讲解.mp4", name.getText().toString());
        assertEquals("中文", text(res, R.id.tv_language));
        assertEquals("视频", text(res, R.id.tv_media_type));
        assertEquals("第3课 集合框架", text(res, R.id.tv_affiliated_course));
        assertTrue(text(res, R.id.tv_upload_time).matches("\\d{4}-\\d{2}-\\d{2}.*"));
        // The view count shows 13.
        assertEquals("13", text(res, R.id.tv_amountOfBrowses));

        // Tapping the resource opens the viewer playing its video.
        view(res, R.id.lin_item).performClick();
        plays(viewer(seed("video.mp4")), "");

        // a document downloads and opens in the reader
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // A document resource, type TXT, with ids 152; its file is saved under ClassStu/File.
        ResParActivity.start(main, "152", "152", "TXT");
        ResParActivity doc = follow(ResParActivity.class);
        await(() -> text(doc, R.id.tv_res_name).length() > 0);
        view(doc, R.id.lin_item).performClick();
        assertEquals(external("ClassStu/File/集合框架图.png").getPath(),
                nextStarted().getData().getPath());

        // a page left before its reply arrives takes it quietly
        ResParActivity.start(main, "151", "151", "VIDEO");
        // The test passes here if the reply arriving after the page is gone throws nothing.
        leaveBeforeItsReplies(ResParActivity.class, nextStarted());
    }

    @Test
    public void imageTextPageShowsItsHtml() {
        MainActivity main = logIn(launchReady(), "stu01");
        ImgTxtParActivity.start(main, "261", "161", "IMGTXT");
        ImgTxtParActivity page = follow(ImgTxtParActivity.class);
        // The WebView is the first child of the webview container.
        android.webkit.WebView web = (android.webkit.WebView) ((ViewGroup) view(page, R.id.webview)).getChildAt(0);
        // The page is filled through loadDataWithBaseURL once its reply arrives, so that call is
        // waited for.
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Collection 下有 List、Set、Queue"));
        // The HTML embeds the server's seed picture by its full address.
        assertTrue(html, html.contains(seed("pic.png")));
    }

    // ---- helpers ----

    private LessonTaskActivity openTasks(MainActivity main) {
        // The second tile of the home screen opens the task list.
        clickTile(main, 1);
        return follow(LessonTaskActivity.class);
    }

    /** The open task, from the list. */
    private LessonInfoActivity openTask(MainActivity main) {
        // Row 0 of the current list is the open task.
        row(view(openTasks(main), R.id.rv_data), 0).findViewById(R.id.lin_item).performClick();
        return follow(LessonInfoActivity.class);
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** The view of one of the two tabs. */
    private static View tab(FragmentActivity activity, Class<? extends Fragment> type) {
        return fragment(activity, type).getView();
    }

    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        // The first fragment of the given type wins; a missing one fails the test with its name.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Whether a loading dialog still covers the screen. */
    private static boolean loading() {
        // Only dialogs still showing count, so a LoadingDialog that has closed does not.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LoadingDialog && d.isShowing());
    }

    /** Taps an option of a quiz question. */
    private static void choose(RecyclerView questions, int question, int option) {
        // Each question row holds its own list of options, so the option is a row within the
        // question's row.
        row(row(questions, question).findViewById(R.id.rv_data), option).performClick();
        // One pass of await idles the main looper, so the tap's effects are applied before the
        // next step.
        await(() -> true);
    }

    /** The picture viewer the app opened, showing just this address. */
    private VideoImgActivity viewer(String url) {
        VideoImgActivity viewer = follow(VideoImgActivity.class);
        // The viewer's intent carries its addresses under "urls", and here it must hold exactly
        // this one.
        assertEquals(Collections.singletonList(url), viewer.getIntent().getStringArrayListExtra("urls"));
        return viewer;
    }

    /** The screen shows its player with its controller, under the given title (none for a video from the network). */
    private static void plays(Activity screen, String title) {
        VideoView player = view(screen, R.id.video_player);
        // For an empty title, any shown TextView with empty text under the player meets the wait.
        await(() -> findText(player, title) != null);
    }

    private static File external(String path) {
        // Downloaded files are resolved against the external storage root, as the app writes them.
        return new File(Environment.getExternalStorageDirectory(), path);
    }
}
