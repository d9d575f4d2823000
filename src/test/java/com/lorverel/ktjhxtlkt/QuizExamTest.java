/*
 * Tests the in-class quizzes and the course's online exams against the test server, through the
 * helpers of ServerTestCase. Quiz tests open the running session's quiz list, answer questions by
 * tapping option rows and then check the rank and activity shown in the list and the review of
 * each answer. The exam test answers five questions of different kinds, moves between them with
 * the bottom sheet of question numbers, submits, and reopens the exam to see it in read-only
 * review. The private helpers wait for each question to be shown and its options to be filled in
 * before they tap, because every screen loads its data asynchronously.
 */
package com.lorverel.ktjhxtlkt;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorverel.ktjhxtlkt.ui.activity.OnlineTestActivity;
import com.lorverel.ktjhxtlkt.ui.activity.ProblemListActivity;
import com.lorverel.ktjhxtlkt.ui.activity.StuTestInfoActivity;
import com.lorverel.ktjhxtlkt.ui.activity.StuTestListActivity;
import com.lorverel.ktjhxtlkt.ui.activity.StuTestListHActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** In-class quizzes (answering, ranking, review) and the course's online exams (list, answering, review). */
public class QuizExamTest extends ServerTestCase {

    @Test
    public void answersTheRunningQuizAndSeesItsRankAndReview() {
        StuTestListActivity list = quizList("stu01");
        RecyclerView rows = view(list, R.id.rv_data);
        // Before the quiz is answered, the running quiz shows rank 0.
        await(() -> "本次排名:第0名".equals(rowText(rows, 0, R.id.tv_state)));
        assertEquals("随堂测验：集合框架", rowText(rows, 0, R.id.tv_name));

        StuTestInfoActivity quiz = openQuiz(list, 0);
        // Question 1 gets option row 1, question 2 gets rows 0 and 2, and question 3 gets row 0;
        // the helper also presses the button after each question.
        answer(quiz, new int[]{1}, new int[]{0, 2}, new int[]{0});
        // After the last press, the button still reads 完成并提交 on the final question.
        assertEquals("完成并提交", ((TextView) view(quiz, R.id.btn_commit)).getText().toString());
        awaitToast("提交成功");
        assertTrue(quiz.isFinishing());

        resume(list);
        // After the submit, the list shows rank 1 and an activity of 6.
        await(() -> "本次排名:第1名".equals(rowText(rows, 0, R.id.tv_state)));
        assertEquals("活跃度：6", rowText(rows, 0, R.id.tv_hy_num));

        // its review marks the true answer right
        view(list, R.id.fl_right).performClick();
        // The history is another StuTestListActivity, reached through the header button.
        RecyclerView past = view(follow(StuTestListActivity.class), R.id.rv_data);
        await(() -> "随堂测验：集合框架".equals(rowText(past, 0, R.id.tv_name)));
        tap(past, 0);
        RecyclerView items = view(follow(StuTestListHActivity.class), R.id.rv_data);
        await(() -> items.getAdapter().getItemCount() == 3);
        // The third item is the judgement question, and the chosen answer 正确 equals the right one.
        assertReview(items, 2, "(判断题)", "正确", "正确");
    }

    @Test
    public void asksForAnAnswerBeforeTheNextQuestion() {
        StuTestInfoActivity quiz = openQuiz(quizList("stu01"), 0);
        view(quiz, R.id.btn_start).performClick();
        TextView number = view(quiz, R.id.tv_exercise_num);
        // The first question is shown only after the start button and the load have completed.
        await(() -> "第1题".equals(number.getText().toString()));
        view(quiz, R.id.btn_commit).performClick();
        // Pressing next with nothing chosen gives a toast and stays on question 1.
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());

        tap(view(quiz, R.id.rv_data), 1);
        view(quiz, R.id.btn_commit).performClick();
        await(() -> "第2题".equals(number.getText().toString()));
        // a multiple choice tapped on and off again is no answer
        ShadowToast.reset();
        tap(view(quiz, R.id.rv_data), 0);
        // A second tap on the same multiple-choice row unselects it, leaving no answer.
        tap(view(quiz, R.id.rv_data), 0);
        view(quiz, R.id.btn_commit).performClick();
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        assertEquals("第2题", number.getText().toString());
        // the last question left open is not submitted
        tap(view(quiz, R.id.rv_data), 0);
        view(quiz, R.id.btn_commit).performClick();
        await(() -> "第3题".equals(number.getText().toString()));
        assertEquals("完成并提交", text(quiz, R.id.btn_commit));
        // On the last question the button submits, but question 3 has no answer, so one question
        // is reported as missing.
        view(quiz, R.id.btn_commit).performClick();
        assertEquals("还差1道题没有完成", ShadowToast.getTextOfLatestToast());
        // Lets time pass to show the screen does not close later.
        runFor(500);
        assertFalse(quiz.isFinishing());
    }

    @Test
    public void reviewsAPastQuizWithTheRightAnswers() {
        MainActivity main = logIn(launchReady(), "stu01");
        // Tile 3 of the main screen opens the list of past quizzes rather than the running
        // session.
        clickTile(main, 3);
        StuTestListActivity list = follow(StuTestListActivity.class);
        RecyclerView rows = view(list, R.id.rv_data);
        await(() -> "随堂测验：面向对象".equals(rowText(rows, 0, R.id.tv_name)));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("本次排名:第2名", rowText(rows, 0, R.id.tv_state));
        tap(rows, 0);

        RecyclerView items = view(follow(StuTestListHActivity.class), R.id.rv_data);
        await(() -> items.getAdapter().getItemCount() == 3);
        assertReview(items, 0, "(单选题)", "A", "A");
        assertEquals("所有类都直接或间接继承 Object。", rowText(items, 0, R.id.tv_exercise2).trim());
        // On the multiple-choice question the student chose AC while the right answer is ACD.
        assertReview(items, 1, "(多选题)", "AC", "ACD");
        assertReview(items, 2, "(判断题)", "错误", "错误");
    }

    @Test
    public void listsTheCourseExamsAndAnswersOneAndReviewsItWhenReopened() {
        MainActivity main = logIn(launchReady(), "stu01");
        ProblemListActivity exam = openExam(main);
        Intent sent = exam.getIntent();
        // The exam screen is started with resId 102 and type 2 as string extras.
        assertEquals("102", sent.getStringExtra("resId"));
        assertEquals("2", sent.getStringExtra("type"));
        // The progress reads answered or current out of five questions.
        await(() -> "1/5".equals(text(exam, R.id.tv_problem_list)));
        assertEquals("第1题", text(exam, R.id.tv_exercise_num));
        RecyclerView options = view(exam, R.id.rv_data);
        next(exam, 1, () -> tap(options, 1));
        // Question 2 is answered by tapping three option rows.
        next(exam, 2, () -> {
            tap(options, 0);
            tap(options, 2);
            tap(options, 3);
        });
        next(exam, 3, () -> tap(options, 1));
        // the second blank filled first stays the second blank
        next(exam, 4, () -> ((EditText) row(options, 1).findViewById(R.id.et_data)).setText("interface"));
        await(() -> "第5题".equals(text(exam, R.id.tv_exercise_num)));
        // tv_problem_y counts the four questions answered so far.
        assertEquals("4", text(exam, R.id.tv_problem_y));
        jump(exam, 4);
        await(() -> "第4题".equals(text(exam, R.id.tv_exercise_num)));
        // The first blank is still empty and the second keeps its text after the jump back.
        assertEquals("", ((EditText) row(options, 0).findViewById(R.id.et_data)).getText().toString());
        assertEquals("interface", ((EditText) row(options, 1).findViewById(R.id.et_data)).getText().toString());
        // Fills the first blank, so question 4 now has both blanks and goes on to question 5.
        next(exam, 4, () -> ((EditText) row(options, 0).findViewById(R.id.et_data)).setText("new"));
        await(() -> "第5题".equals(text(exam, R.id.tv_exercise_num)));

        // the bottom sheet jumps back to question 1, whose choice is kept
        jump(exam, 1);
        await(() -> "第1题".equals(text(exam, R.id.tv_exercise_num)));
        // The app colour marks a chosen option; text_black2 marks one that is not chosen.
        int chosen = exam.getResources().getColor(R.color.app_color);
        assertEquals(chosen, ((TextView) row(options, 1).findViewById(R.id.tv_name)).getCurrentTextColor());
        jump(exam, 5);
        await(() -> "第5题".equals(text(exam, R.id.tv_exercise_num)));
        ((EditText) view(exam, R.id.et_input)).setText("重载同名不同参，重写覆盖父类方法");
        assertEquals("完成并提交", text(exam, R.id.btn_commit));
        // The fifth question is a written answer, and submitting it finishes the screen.
        view(exam, R.id.btn_commit).performClick();
        await(exam::isFinishing);

        // Opening the same exam again shows the review of the submitted answers.
        ProblemListActivity review = openExam(main);
        // Question 1 shows the chosen answer B, and then the answer panel with the right answer
        // and its explanation.
        await(() -> "B".equals(text(review, R.id.tv_select_answer)));
        assertEquals(View.VISIBLE, view(review, R.id.lin_answer).getVisibility());
        assertEquals("B", text(review, R.id.tv_right_answer));
        assertEquals("final 类不能被继承。", text(review, R.id.tv_explain));
        // the judgement answered right marks 错误 alone
        jump(review, 3);
        RecyclerView judged = view(review, R.id.rv_data);
        // Waits until question 3 is shown and its two judgement options are filled in.
        await(() -> "第3题".equals(text(review, R.id.tv_exercise_num)) && judged.getAdapter().getItemCount() == 2);
        assertEquals("错误", rowText(judged, 0, R.id.tv_name).trim());
        assertEquals(chosen, ((TextView) row(judged, 0).findViewById(R.id.tv_name)).getCurrentTextColor());
        assertEquals(exam.getResources().getColor(R.color.text_black2),
                ((TextView) row(judged, 1).findViewById(R.id.tv_name)).getCurrentTextColor());
        jump(review, 4);
        // The two blanks are shown in their own order, joined by "@@": first "new", then
        // "interface".
        await(() -> "new@@interface".equals(text(review, R.id.tv_select_answer)));
        jump(review, 5);
        await(() -> "第5题".equals(text(review, R.id.tv_exercise_num)));
        EditText written = view(review, R.id.et_input);
        assertEquals("重载同名不同参，重写覆盖父类方法", written.getText().toString());
        // In review the written answer cannot be edited, and the button closes instead of
        // submitting.
        assertFalse(written.isEnabled());
        assertEquals("完成并关闭", text(review, R.id.btn_commit));
    }

    /** Opens the class, its 随堂测验 tile and the quiz list of the running session. */
    private StuTestListActivity quizList(String user) {
        // Tile 6 of the opened class leads to the quiz list.
        clickTile(openClass(logIn(launchReady(), user)), 6);
        return follow(StuTestListActivity.class);
    }

    private StuTestInfoActivity openQuiz(StuTestListActivity list, int position) {
        RecyclerView rows = view(list, R.id.rv_data);
        // Waits until the row exists and its state text can be read.
        await(() -> rows.getAdapter().getItemCount() > position && rowText(rows, position, R.id.tv_state) != null);
        tap(rows, position);
        return follow(StuTestInfoActivity.class);
    }

    /** Starts the quiz and, per question, taps the given option rows, then 下一题 or 完成并提交. */
    private static void answer(StuTestInfoActivity quiz, int[]... picks) {
        // The start button must be pressed before any question is shown.
        view(quiz, R.id.btn_start).performClick();
        RecyclerView options = view(quiz, R.id.rv_data);
        for (int q = 0; q < picks.length; q++) {
            // For example, q = 0 gives "第1题".
            String number = "第" + (q + 1) + "题";
            // Waits for both the question label and its options, since tapping earlier would hit
            // an empty list.
            await(() -> number.equals(text(quiz, R.id.tv_exercise_num)) && options.getAdapter().getItemCount() > 0);
            for (int row : picks[q]) {
                tap(options, row);
            }
            // On the last question this same button submits the quiz.
            view(quiz, R.id.btn_commit).performClick();
        }
    }

    /** Opens the online tests from their own start; they list the course's two exams, newest first; opens the first. */
    private ProblemListActivity openExam(MainActivity main) {
        OnlineTestActivity.start(main);
        RecyclerView rows = view(follow(OnlineTestActivity.class), R.id.rv_data);
        // The list must show the course's two exams before any row is checked.
        await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("第二阶段测试", rowText(rows, 0, R.id.tv_name));
        assertEquals("第一阶段测试", rowText(rows, 1, R.id.tv_name));
        // The time column must be two "yyyy-MM-dd HH:mm" stamps joined by a hyphen.
        assertTrue(rowText(rows, 0, R.id.tv_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d-\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        tap(rows, 0);
        return follow(ProblemListActivity.class);
    }

    /** Waits for the question, answers it and presses 下一题. */
    private static void next(ProblemListActivity exam, int number, Runnable answer) {
        // Waits for the numbered question and for its options to be loaded.
        await(() -> ("第" + number + "题").equals(text(exam, R.id.tv_exercise_num))
                && ((RecyclerView) view(exam, R.id.rv_data)).getAdapter().getItemCount() > 0);
        answer.run();
        // Only questions before the last show 下一题, so this helper is not used for question 5.
        assertEquals("下一题", text(exam, R.id.btn_commit));
        view(exam, R.id.btn_commit).performClick();
    }

    /** Opens the bottom sheet of question numbers and taps one. */
    private static void jump(ProblemListActivity exam, int number) {
        view(exam, R.id.lin_problem_bottom).performClick();
        // The sheet is the latest dialog, and it must be showing when the tap is made.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Numbers start at 1, so question n is row n-1 of the sheet.
        tap(sheet.findViewById(R.id.rv_data), number - 1);
        // Tapping a number closes the sheet.
        assertFalse(sheet.isShowing());
    }

    private static void assertReview(RecyclerView items, int position, String type, String mine, String right) {
        // Review items are numbered from 1, so position 0 shows "1".
        assertEquals(String.valueOf(position + 1), rowText(items, position, R.id.tv_exercise_num));
        assertEquals(type, rowText(items, position, R.id.tv_exercise_type));
        assertEquals(mine, rowText(items, position, R.id.tv_str_answer));
        assertEquals(right, rowText(items, position, R.id.tv_answer));
    }

    private static void tap(RecyclerView rv, int position) {
        // Clicks the whole row view, which is how options and list entries are chosen.
        row(rv, position).performClick();
    }

    /** The text of a view in a row (scrolled into sight), or null while the list has no such row. */
    private static String rowText(RecyclerView rv, int position, int id) {
        // Null is returned while the list has too few rows, so an await can keep polling instead
        // of failing.
        if (rv.getAdapter().getItemCount() <= position) {
            return null;
        }
        View found = row(rv, position).findViewById(id);
        // A row without a view of this id also gives null.
        return found == null ? null : ((TextView) found).getText().toString();
    }
}
