/*
 * Drives the discussion, sign-in history and team screens end to end against the server inherited
 * from ServerTestCase, logging in as fixture students and reading views through rowShown.
 * Discussion tests start from openDiscussions, which waits until the first page of eight rows is
 * bound, and open a discussion with openRow, which waits for its comment rows. Replies arrive
 * asynchronously, so each action is followed by await or awaitToast, never an immediate assertion.
 * The state tests share is the server's: a like or comment made in one activity is seen by another
 * opened later in the same test.
 */
package com.lorverel.ktjhxtlkt;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorverel.ktjhxtlkt.bean.ToSignReqBean;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.activity.MyTeamActivity;
import com.lorverel.ktjhxtlkt.ui.activity.SignHistoryActivity;
import com.lorverel.ktjhxtlkt.ui.activity.TalkInfoActivity;
import com.lorverel.ktjhxtlkt.ui.activity.TalkListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Class discussion (with paging, likes and replies), sign-in history and my team. */
public class DiscussionTeamTest extends ServerTestCase {

    @Test
    public void discussionShowsItsCommentsAndTakesAReply() {
        TalkListActivity talks = openDiscussions();
        RecyclerView rows = view(talks, R.id.rv_data);
        // Every field is read through rowShown, so the row is scrolled to and laid out before its
        // text is taken.
        assertEquals("陈老师", text(rowShown(rows, 0), R.id.tv_user_name));
        assertTrue(text(rowShown(rows, 0), R.id.tv_user_sign).contains("ArrayList 和 LinkedList"));
        assertEquals("2", text(rowShown(rows, 0), R.id.tv_dz_num));
        assertEquals("共2条回复", text(rowShown(rows, 0), R.id.tv_talk_num0));

        TalkInfoActivity info = openRow(rows, 0);
        assertEquals("陈老师", text(info, R.id.tv_user_name));
        assertEquals("2", text(info, R.id.tv_dz_num));
        // The filled icon means this student already likes the discussion; the likes test depends
        // on that, as its first tap yields the cancel toast.
        assertEquals(R.mipmap.icon_dz_y, icon(view(info, R.id.img_dz2)));
        RecyclerView comments = view(info, R.id.rv_data);
        assertEquals("李华", text(rowShown(comments, 0), R.id.tv_user_name));
        assertEquals("LinkedList 还可以当队列用。", text(rowShown(comments, 1), R.id.tv_user_sign));

        // An empty input must be refused with a toast, so this click comes before any text is
        // typed and sends nothing.
        view(info, R.id.btn_commit).performClick();
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());

        // the class screen has connected its socket to this server
        await(() -> SPUtil.getString("WEBSOCKETPATH").contains(":" + server.getPort() + "/"));
        // The final check on server.socketMessages() only passes once the socket is connected,
        // which is why the wait above comes before the reply is sent.
        EditText input = view(info, R.id.et_input);
        input.setText("HashSet 也常用。");
        view(info, R.id.btn_commit).performClick();
        TextView count = view(info, R.id.tv_talk_num);
        // The counter and the adapter size are awaited together because either may update first;
        // two existing comments plus this reply gives 3.
        await(() -> "3".equals(count.getText().toString()) && comments.getAdapter().getItemCount() == 3);
        // A successful send clears the input and appends the new comment at position 2 under the
        // logged-in student's name.
        assertEquals("", input.getText().toString());
        assertEquals("HashSet 也常用。", text(rowShown(comments, 2), R.id.tv_user_sign));
        assertEquals("张明", text(rowShown(comments, 2), R.id.tv_user_name));
        // Sending a reply must also broadcast a DiscussUpdate message over the class socket.
        await(() -> server.socketMessages().stream().anyMatch(m -> m.contains("DiscussUpdate")));
    }

    @Test
    public void discussionsPageToTheEndAndRefreshToPageOne() {
        TalkListActivity talks = openDiscussions();
        RecyclerView rows = view(talks, R.id.rv_data);
        View layout = view(talks, R.id.srl_data);

        // Page one holds 8 rows and one more load adds 2, so the count reaches 10 and row 9 is the
        // last discussion.
        loadMore(layout, rows);
        await(() -> rows.getAdapter().getItemCount() == 10);
        assertTrue(text(rowShown(rows, 9), R.id.tv_user_sign).contains("列举三种常用的集合接口"));
        // back from a discussion, the list starts again at page 1
        resume(talks);
        // After resume the list reloads from page 1, so the count falls back to 8 before paging is
        // tried again.
        await(() -> rows.getAdapter().getItemCount() == 8);
        loadMore(layout, rows);
        await(() -> rows.getAdapter().getItemCount() == 10);

        // Resetting first makes awaitToast see only the toast of this third load, which finds no
        // further page and leaves the count at 10.
        ShadowToast.reset();
        loadMore(layout, rows);
        awaitToast("已加载全部数据");
        assertEquals(10, rows.getAdapter().getItemCount());

        // Scrolling up by 1 << 20 = 1048576 pixels reaches the top whatever the row heights;
        // dragging the layout down 400 then refreshes to page 1.
        rows.scrollBy(0, -(1 << 20));
        drag(layout, 400);
        await(() -> rows.getAdapter().getItemCount() == 8);
        assertEquals("陈老师", text(rowShown(rows, 0), R.id.tv_user_name));

        // the title bar shows 返回 beside the square, and a tap on it goes back
        assertNotNull(findText(view(talks, R.id.fl_left), "返回"));
        view(talks, R.id.fl_left).performClick();
        assertTrue(talks.isFinishing());
    }

    @Test
    public void likesToggleBackOnTheDiscussionAndOnAComment() throws Exception {
        TalkInfoActivity info = openRow(view(openDiscussions(), R.id.rv_data), 0);
        TextView likes = view(info, R.id.tv_dz_num);
        // The count starts at 2 with the filled icon, so the first tap unlikes (2 to 1) and the
        // second likes again (1 to 2).
        await(() -> "2".equals(likes.getText().toString()));

        view(info, R.id.img_dz2).performClick();
        awaitToast("取消点赞成功");
        await(() -> "1".equals(likes.getText().toString()));
        assertEquals(R.mipmap.icon_dz_n, icon(view(info, R.id.img_dz2)));
        view(info, R.id.img_dz2).performClick();
        awaitToast("点赞成功");
        await(() -> "2".equals(likes.getText().toString()));
        assertEquals(R.mipmap.icon_dz_y, icon(view(info, R.id.img_dz)));

        RecyclerView comments = view(info, R.id.rv_data);
        // The first comment starts at 1 like, not liked by this student, so one tap gives 2 and
        // the filled icon.
        assertEquals("1", text(rowShown(comments, 0), R.id.tv_dz_num2));
        ShadowToast.reset();
        rowShown(comments, 0).findViewById(R.id.img_dz).performClick();
        awaitToast("点赞成功");
        assertEquals("2", text(rowShown(comments, 0), R.id.tv_dz_num2));
        assertEquals(R.mipmap.icon_dz_y, icon(rowShown(comments, 0).findViewById(R.id.img_dz)));

        // the server keeps the comment's like: the discussion opened again shows it
        TalkInfoActivity again = Robolectric.buildActivity(TalkInfoActivity.class, info.getIntent()).setup().get();
        RecyclerView fresh = view(again, R.id.rv_data);
        // The second activity fetches its comments anew, so the await covers both the row count
        // and the bound row before its like count is read.
        await(() -> fresh.getAdapter().getItemCount() == 2 && rowShown(fresh, 0) != null
                && "2".equals(text(rowShown(fresh, 0), R.id.tv_dz_num2)));
        assertEquals(R.mipmap.icon_dz_y, icon(rowShown(fresh, 0).findViewById(R.id.img_dz)));
        // and one left before its reply arrives takes it quietly
        leaveBeforeItsReplies(TalkInfoActivity.class, info.getIntent());

        // The first activity still shows the comment as liked, so this tap must unlike it, back to
        // 1 and the empty icon.
        ShadowToast.reset();
        rowShown(comments, 0).findViewById(R.id.img_dz).performClick();
        awaitToast("取消点赞成功");
        assertEquals("1", text(rowShown(comments, 0), R.id.tv_dz_num2));
        assertEquals(R.mipmap.icon_dz_n, icon(rowShown(comments, 0).findViewById(R.id.img_dz)));
    }

    @Test
    public void signHistoryListsEachSignInOfTheClass() throws Exception {
        MainActivity main = logIn(launchReady(), "stu01");
        // Signing in straight through the web API, without the UI, marks one session of the class
        // as signed before the history is opened.
        assertEquals("签到成功", RetrofitManager.getInstance().getWebApi()
                .ToSign(new ToSignReqBean("1001", "51", "2468")).execute().body().getMsg());
        clickTile(main, 2);
        SignHistoryActivity history = follow(SignHistoryActivity.class);
        assertEquals("历史签到", text(history, R.id.tv_title));
        RecyclerView rows = view(history, R.id.rv_data);
        // Waiting for tv_sign_type tells a bound sign-in row apart from a row without that view.
        await(() -> rows.getAdapter().getItemCount() == 5 && rowShown(rows, 0).findViewById(R.id.tv_sign_type) != null);
        // Row by row, signed sessions give 2 experience and the others 0; each time must begin
        // with a yyyy-MM-dd date.
        String[] states = {"未签到", "未签到", "已签到", "已签到", "缺勤"};
        String[] experience = {"0", "0", "2", "2", "0"};
        for (int i = 0; i < 5; i++) {
            assertEquals(states[i], text(rowShown(rows, i), R.id.tv_sign_type));
            assertEquals(experience[i], text(rowShown(rows, i), R.id.tv_activity_num));
            assertTrue(text(rowShown(rows, i), R.id.tv_time).matches("\\d{4}-\\d{2}-\\d{2} .*"));
        }

        // a student of a class that never signed in sees the empty view
        clickTile(logIn(launchReady(), "stu04"), 2);
        RecyclerView none = view(follow(SignHistoryActivity.class), R.id.rv_data);
        // There is no change to await for an empty list, so the test runs for a fixed period and
        // then expects the single no-data row.
        runFor(500);
        assertEquals(1, none.getAdapter().getItemCount());
        assertEquals("暂无数据", text(rowShown(none, 0), R.id.tv_no_data));
    }

    @Test
    public void myTeamShowsTheGroupOrTheRefusal() {
        MyTeamActivity team = openTeam("stu01");
        TextView size = view(team, R.id.tv_grades_num);
        // A filled size text means the team request has returned, so the name and group fields can
        // be read.
        await(() -> size.getText().length() > 0);
        assertEquals("张明", text(team, R.id.tv_name));
        ImageView picture = view(team, R.id.img_user);
        await(() -> picture.getDrawable() instanceof BitmapDrawable);
        assertEquals("第一小组", text(team, R.id.tv_grades_name));
        assertEquals("小组人数:2人", size.getText().toString());
        RecyclerView members = view(team, R.id.rv_data);
        assertEquals("张明", text(rowShown(members, 0), R.id.tv_user_name));
        assertEquals("李华", text(rowShown(members, 1), R.id.tv_user_name));

        // A student in no group gets one row, the no-data view carrying the refusal message.
        RecyclerView refused = view(openTeam("stu03"), R.id.rv_data);
        await(() -> refused.getAdapter().getItemCount() == 1 && rowShown(refused, 0) != null
                && rowShown(refused, 0).findViewById(R.id.tv_no_data) != null);
        assertEquals("您还没有加入任何小组", text(rowShown(refused, 0), R.id.tv_no_data));
    }

    // ---- helpers ----

    private TalkListActivity openDiscussions() {
        // Tile 5 of the class screen must lead to the discussion list, which follow checks.
        clickTile(openClass(logIn(launchReady(), "stu01")), 5);
        TalkListActivity talks = follow(TalkListActivity.class);
        RecyclerView rows = view(talks, R.id.rv_data);
        await(() -> rows.getAdapter().getItemCount() == 8 && rowShown(rows, 0) != null
                && rowShown(rows, 0).findViewById(R.id.tv_user_name) != null);
        return talks;
    }

    private TalkInfoActivity openRow(RecyclerView rows, int position) {
        rowShown(rows, position).performClick();
        TalkInfoActivity info = follow(TalkInfoActivity.class);
        RecyclerView comments = view(info, R.id.rv_data);
        // The comment row is ready once tv_dz_num2 is found in it, the like count the tests read.
        await(() -> rowShown(comments, 0) != null && rowShown(comments, 0).findViewById(R.id.tv_dz_num2) != null);
        return info;
    }

    private MyTeamActivity openTeam(String user) {
        MainActivity main = logIn(launchReady(), user);
        TextView name = view(main, R.id.tv_nick_name);
        // Tile 6 is clicked only after the nickname shows, so the main screen's data has loaded
        // first.
        await(() -> name.getText().length() > 0);
        clickTile(main, 6);
        return follow(MyTeamActivity.class);
    }

    /** The row's view at this position, laid out first; null while it is not there. */
    private static View rowShown(RecyclerView list, int position) {
        // Past the adapter's count this returns null rather than scrolling, so await conditions
        // can call it before data arrives.
        if (position >= list.getAdapter().getItemCount()) {
            return null;
        }
        // Scrolling only requests a layout; measuring and laying out at the list's current size
        // binds this position's holder before it is looked up.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static int icon(View image) {
        // getCreatedFromResId gives the resource the drawable came from, so icons compare with
        // R.mipmap ids.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** Scrolls the list to its end, or pulls up when it is already there: both ask for more. */
    private static void loadMore(View layout, RecyclerView rows) {
        // 1 << 20 pixels exceeds any list height, so one scroll reaches the end; once there, an
        // upward drag of 400 asks for the next page.
        if (rows.canScrollVertically(1)) {
            rows.scrollBy(0, 1 << 20);
        } else {
            drag(layout, -400);
        }
    }
}
