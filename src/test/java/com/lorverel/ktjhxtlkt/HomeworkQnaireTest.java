/*
 * Tests homework answering with picture upload, questionnaires and the homework detail page
 * against the test server, logged in as fixture students. Answer forms get a file by tapping the
 * add tile in pickInto, after which pick answers the ACTION_GET_CONTENT request the screen started
 * with a file URI, as a gallery would. Several tests open the same item twice before either is
 * submitted, so the second form still accepts input and its submission is refused by the server
 * with a prompt that leaves the screen open. Questionnaire answers are read back through the
 * options' selectType in the adapter data.
 */
package com.lorverel.ktjhxtlkt;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorverel.ktjhxtlkt.bean.QnaireInfoResBean;
import com.lorverel.ktjhxtlkt.ui.activity.HomeWorkParActivity;
import com.lorverel.ktjhxtlkt.ui.activity.QnaireInfoActivity;
import com.lorverel.ktjhxtlkt.ui.activity.QnaireListActivity;
import com.lorverel.ktjhxtlkt.ui.activity.QuestionnaireActivity;
import com.lorverel.ktjhxtlkt.ui.activity.QuestionnaireInputActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Homework with picture upload (J16, J20), questionnaires (J13) and the old homework detail page (J36). */
public class HomeworkQnaireTest extends ServerTestCase {

    @Test
    public void myHomeworkIsAnsweredWithAPictureAndShownBack() throws Exception {
        MainActivity main = logIn(launchReady(), "stu01");
        clickTile(main, 4);
        QuestionnaireActivity list = follow(QuestionnaireActivity.class);
        assertEquals("我的作业", text(list, R.id.tv_title));
        RecyclerView rows = view(list, R.id.rv_data);
        // In this student's list the marked homework is row 2 and the open one row 0.
        View marked = row(rows, 2);
        assertEquals("Java入门课后作业", text(marked, R.id.tv_name));
        assertEquals("92分", text(marked, R.id.tv_state));
        assertEquals("活跃度:5", text(marked, R.id.tv_hy_num));
        assertEquals("已提交", text(marked, R.id.tv_state2));
        View open = row(rows, 0);
        assertEquals("集合框架课后作业", text(open, R.id.tv_name));
        assertEquals("未提交", text(open, R.id.tv_state2));

        open.findViewById(R.id.lin_item).performClick();
        QuestionnaireInputActivity input = follow(QuestionnaireInputActivity.class);
        RecyclerView files = view(input, R.id.rv_data_1);
        assertEquals("作业说明.png", text(row(files, 0), R.id.tv_res_name));
        // the second attachment has no name and is left out
        assertEquals(1, ((BaseQuickAdapter<?, ?>) files.getAdapter()).getData().size());
        assertEquals("集合框架课后作业", text(input, R.id.tv_name));
        assertTrue(text(input, R.id.tv_content).contains("HashMap"));
        // The same file's bytes are compared at the end with what the server serves back.
        File png = picture("answer.png");
        ((EditText) view(input, R.id.et_content)).setText("统计结果见截图");
        // Text and a picture are both needed before commit, or a validation toast stops the
        // submission, as the form-check test shows.
        pickInto(input, png);
        view(input, R.id.btn_commit).performClick();
        awaitToast("作业提交成功");
        // A successful submission closes the form.
        assertTrue(input.isFinishing());

        // reopened from the list: the stored answer and the uploaded picture, read-only
        clickTile(main, 4);
        View done = row(view(follow(QuestionnaireActivity.class), R.id.rv_data), 0);
        assertEquals("已提交", text(done, R.id.tv_state2));
        assertEquals("活跃度:5", text(done, R.id.tv_hy_num));
        done.findViewById(R.id.lin_item).performClick();
        QuestionnaireInputActivity shown = follow(QuestionnaireInputActivity.class);
        RecyclerView pictures = view(shown, R.id.rv_data);
        row(pictures, 0);
        assertReadOnly(shown, "统计结果见截图");
        List<?> urls = ((BaseQuickAdapter<?, ?>) pictures.getAdapter()).getData();
        assertEquals(1, urls.size());
        // Comparing bytes of the fetched URL proves the picture came back unchanged, not only that
        // a URL was stored.
        assertArrayEquals(Files.readAllBytes(png.toPath()), fetch((String) urls.get(0)));
    }

    @Test
    public void classHomeworkTileListsTheSessionsHomeworkAndTheMarkedOneInItsHistory() throws Exception {
        MainActivity main = logIn(launchReady(), "stu01");
        clickTile(openClass(main), 7);
        QuestionnaireActivity list = follow(QuestionnaireActivity.class);
        RecyclerView rows = view(list, R.id.rv_data);
        assertEquals("集合框架课后作业", text(row(rows, 0), R.id.tv_name));
        // Only the current session's homework is listed here, so the adapter holds exactly one
        // item.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());

        view(list, R.id.fl_right).performClick();
        QuestionnaireActivity history = follow(QuestionnaireActivity.class);
        assertEquals("课后作业历史", text(history, R.id.tv_title));
        // The right title button opens the history, whose row 2 is the marked homework with score
        // and teacher remark.
        row(view(history, R.id.rv_data), 2).findViewById(R.id.lin_item).performClick();
        QuestionnaireInputActivity input = follow(QuestionnaireInputActivity.class);
        row(view(input, R.id.rv_data), 0);
        assertReadOnly(input, "已完成 HelloWorld，截图见附件。");
        assertEquals("92分", text(input, R.id.tv_pf_num));
        assertEquals("完成得很好，注意代码缩进。", text(input, R.id.tv_pj_content));
        // one left before its reply arrives takes it quietly
        leaveBeforeItsReplies(QuestionnaireInputActivity.class, input.getIntent());

        // a student whose class has no homework sees the empty view
        clickTile(logIn(launchReady(), "stu04"), 4);
        RecyclerView none = view(follow(QuestionnaireActivity.class), R.id.rv_data);
        // There is no change to await for an empty list, so the test runs for a fixed period
        // before checking it.
        runFor(1000);
        assertTrue(((BaseQuickAdapter<?, ?>) none.getAdapter()).getData().isEmpty());
        // With no data the adapter still binds one holder at position 0, the empty view, whose
        // tv_no_data must be visible.
        assertTrue(none.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_no_data).isShown());
    }

    @Test
    public void homeworkFormChecksItsFieldsAndASecondSubmissionIsRefused() throws Exception {
        MainActivity main = logIn(launchReady(), "stu01");
        clickTile(main, 4);
        View open = row(view(follow(QuestionnaireActivity.class), R.id.rv_data), 0);
        open.findViewById(R.id.lin_item).performClick();
        QuestionnaireInputActivity first = follow(QuestionnaireInputActivity.class);
        // Opening the row twice before submitting gives two forms in the unsubmitted state, so the
        // second can attempt a duplicate.
        open.findViewById(R.id.lin_item).performClick();
        QuestionnaireInputActivity second = follow(QuestionnaireInputActivity.class);

        // The checks run in order: content first, then picture; each toast appears only once the
        // earlier field is filled.
        view(first, R.id.btn_commit).performClick();
        awaitToast("请输入作业内容");
        ((EditText) view(first, R.id.et_content)).setText("第一次提交");
        view(first, R.id.btn_commit).performClick();
        awaitToast("请添加图片");
        File png = picture("first.png");
        pickInto(first, png);
        view(first, R.id.btn_commit).performClick();
        awaitToast("作业提交成功");

        ((EditText) view(second, R.id.et_content)).setText("第二次提交");
        pickInto(second, png);
        view(second, R.id.btn_commit).performClick();
        // The duplicate is refused by the server, shown as a prompt rather than a toast, and the
        // form stays open.
        awaitPrompt("您已提交过该作业");
        assertFalse(second.isFinishing());
    }

    @Test
    public void questionnaireIsAnsweredOnceAndThenShownMarked() {
        QnaireListActivity list = openQuestionnaires(logIn(launchReady(), "stu01"));
        View row = row(view(list, R.id.rv_data), 0);
        assertEquals("集合框架课前调查", text(row, R.id.tv_name));
        assertEquals("已开始", text(row, R.id.tv_state));
        view(list, R.id.fl_right).performClick();
        QnaireListActivity history = follow(QnaireListActivity.class);
        assertEquals("问卷调查历史", text(history, R.id.tv_title));
        View past = row(view(history, R.id.rv_data), 0);
        assertEquals("面向对象课堂反馈", text(past, R.id.tv_name));
        assertEquals("已结束", text(past, R.id.tv_state));

        // The row view from the first list is still clickable after the history screen was opened
        // over it.
        row.findViewById(R.id.lin_item).performClick();
        QnaireInfoActivity info = follow(QnaireInfoActivity.class);
        RecyclerView questions = view(info, R.id.rv_data);
        assertEquals("第1题（单选题）", text(row(questions, 0), R.id.tv_exercise_num));
        assertEquals("第2题（多选题）", text(row(questions, 1), R.id.tv_exercise_num));
        assertEquals("第3题（问答题）", text(row(questions, 2), R.id.tv_exercise_num));
        answerAll(questions, "讲讲 HashMap, TreeMap 的原理");
        view(info, R.id.btn_commit).performClick();
        awaitToast("问卷提交成功");
        assertTrue(info.isFinishing());

        row.findViewById(R.id.lin_item).performClick();
        QnaireInfoActivity shown = follow(QnaireInfoActivity.class);
        RecyclerView marked = view(shown, R.id.rv_data);
        // The commit button disappearing marks the screen as showing a stored answer, so the
        // checks below read settled data.
        await(() -> view(shown, R.id.btn_commit).getVisibility() == View.GONE);
        EditText written = row(marked, 2).findViewById(R.id.et_data);
        assertEquals("讲讲 HashMap, TreeMap 的原理", written.getText().toString());
        assertFalse(written.isEnabled());
        // Single choice shows only B marked; multiple choice shows A and C, matching answerAll.
        assertEquals(List.of(false, true, false), selected(marked, 0));
        assertEquals(List.of(true, false, true, false), selected(marked, 1));
        // read-only: a tap changes nothing
        option(marked, 0, 0).performClick();
        assertEquals(List.of(false, true, false), selected(marked, 0));
    }

    @Test
    public void unansweredQuestionnaireIsNotSentAndASecondSubmissionIsRefused() {
        View row = row(view(openQuestionnaires(logIn(launchReady(), "stu01")), R.id.rv_data), 0);
        row.findViewById(R.id.lin_item).performClick();
        QnaireInfoActivity first = follow(QnaireInfoActivity.class);
        row.findViewById(R.id.lin_item).performClick();
        QnaireInfoActivity second = follow(QnaireInfoActivity.class);

        RecyclerView questions = view(first, R.id.rv_data);
        // Marking only C of the first question leaves the rest unanswered, so the form must refuse
        // and stay open.
        option(questions, 0, 2).performClick();
        view(first, R.id.btn_commit).performClick();
        awaitToast("请全部填写问卷调查");
        assertFalse(first.isFinishing());
        // answerAll then picks B, replacing C in the single-choice question, and fills the rest.
        answerAll(questions, "多举例子");
        view(first, R.id.btn_commit).performClick();
        awaitToast("问卷提交成功");

        answerAll(view(second, R.id.rv_data), "再交一次");
        view(second, R.id.btn_commit).performClick();
        awaitPrompt("您已提交过该问卷");
        assertFalse(second.isFinishing());
    }

    @Test
    public void homeworkPageShowsTheHomeworkAndListsPickedPictures() throws Exception {
        MainActivity main = logIn(launchReady(), "stu02");
        // Homework 111 is the open one for this student, so the commit button is visible.
        HomeWorkParActivity.start(main, "111");
        HomeWorkParActivity page = follow(HomeWorkParActivity.class);
        assertEquals("作业说明.png", text(row(view(page, R.id.rv_data1), 0), R.id.tv_annex_name));
        assertEquals("集合框架课后作业", text(page, R.id.tv_name));
        assertTrue(text(page, R.id.tv_content).contains("HashMap"));
        assertEquals(View.VISIBLE, view(page, R.id.btn_commit).getVisibility());

        File png = picture("annex.png");
        view(page, R.id.tv_upload_annex).performClick();
        pick(page, png);
        // The picked file is listed under its full path, not a display name.
        assertEquals(png.getPath(), text(row(view(page, R.id.rv_data2), 0), R.id.tv_annex_name));

        // an ended homework this student never handed in: no commit button
        HomeWorkParActivity.start(main, "113");
        HomeWorkParActivity ended = follow(HomeWorkParActivity.class);
        // Nothing else signals this page has loaded, so the name is awaited before the button is
        // checked.
        await(() -> text(ended, R.id.tv_name).length() > 0);
        assertEquals(View.GONE, view(ended, R.id.btn_commit).getVisibility());
    }

    // ---- helpers ----

    private QnaireListActivity openQuestionnaires(MainActivity main) {
        // Tile 4 of the class screen must lead to the questionnaire list.
        clickTile(openClass(main), 4);
        return follow(QnaireListActivity.class);
    }

    private static View option(RecyclerView questions, int question, int option) {
        // Each question row holds its own option list, so an option is a row within a row.
        return row(row(questions, question).findViewById(R.id.rv_data), option);
    }

    /** Whether each option of a question is marked (its row then loads icon_select_y). */
    private static List<Boolean> selected(RecyclerView questions, int question) {
        RecyclerView options = row(questions, question).findViewById(R.id.rv_data);
        // The options are laid out first so their adapter data is bound before it is read.
        row(options, 0);
        List<Boolean> marks = new ArrayList<>();
        for (Object option : ((BaseQuickAdapter<?, ?>) options.getAdapter()).getData()) {
            // selectType 1 is taken as marked; any other value counts as unmarked.
            marks.add(((QnaireInfoResBean.TestContentBean.OptionsBean) option).getSelectType() == 1);
        }
        return marks;
    }

    /** B for the single choice, A and C for the multiple choice, and the written answer. */
    private static void answerAll(RecyclerView questions, String written) {
        option(questions, 0, 1).performClick();
        option(questions, 1, 0).performClick();
        option(questions, 1, 2).performClick();
        ((EditText) row(questions, 2).findViewById(R.id.et_data)).setText(written);
    }

    private static void assertReadOnly(QuestionnaireInputActivity input, String answer) {
        // The stored answer text is awaited because it arrives after the screen opens.
        await(() -> text(input, R.id.tv_stu_content).equals(answer));
        // A stored answer shows lin_info2 and hides the input panel lin_info1 and the commit
        // button.
        assertEquals(View.VISIBLE, view(input, R.id.lin_info2).getVisibility());
        assertEquals(View.GONE, view(input, R.id.lin_info1).getVisibility());
        assertEquals(View.GONE, view(input, R.id.btn_commit).getVisibility());
    }

    /** Taps the add tile of the answer form and picks the file. */
    private static void pickInto(QuestionnaireInputActivity input, File file) throws Exception {
        // The add tile is tapped only once the upload address is known, since the picked file is
        // then uploaded.
        awaitUploadAddress(input);
        // The first row of rv_data_file holds the add tile, whose fiv view starts the picker.
        row(view(input, R.id.rv_data_file), 0).findViewById(R.id.fiv).performClick();
        pick(input, file);
    }

    /** Answers the picker that the screen opened with the file, as the gallery would. */
    private static void pick(Activity screen, File file) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // The picker must be started for a result with request code 111 and ACTION_GET_CONTENT.
        assertEquals(111, request.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // Clearing started activities keeps the picker intent from being seen by later checks for
        // a started screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        await(() -> true);
    }

}
