/*
 * Robolectric tests that pin down how the app's own utilities behave: HTML preparation and its tap
 * handling, duration and date formatting, text cleanup, and splitting strings into lists. Each
 * test feeds fixed inputs to a utility and compares the result with an exact expected string or
 * list. One FragmentActivity, built and set up through Robolectric for each test instance,
 * supplies the Context, resources and activity launching that HtmlToTextTools needs.
 */
package com.lorverel.ktjhxtlkt;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorverel.ktjhxtlkt.ui.activity.VideoImgActivity;
import com.lorverel.ktjhxtlkt.ui.activity.WebUrlActivity;
import com.lorverel.ktjhxtlkt.util.ArrayListTools;
import com.lorverel.ktjhxtlkt.util.HtmlToTextTools;
import com.lorverel.ktjhxtlkt.util.StringUtils;
import com.lorverel.ktjhxtlkt.util.ToMyTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The rules the app's own utils carry. */
@RunWith(RobolectricTestRunner.class)
public class UtilAndAdapterTest {

    /**
     * HEAD and TAIL wrap every non-empty prepared result; IMG replaces the opening of each img or
     * video tag, so "<video src" comes out as IMG + " src".
     */
    private static final String HEAD = "<body style=\"word-break:break-all; font-size:18px; color:#000000;\"><a onselectstart = \"return false\">";
    private static final String TAIL = "</a></body>";
    private static final String IMG = "<img style=\"max-width:100%;height:auto\"";

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void htmlIsPreparedAndItsTapsOpenTheirScreens() {
        HtmlToTextTools tools = new HtmlToTextTools(activity);
        // Null and empty input both give "" rather than an empty HEAD/TAIL wrapper.
        assertEquals("", tools.setHtml(null));
        assertEquals("", tools.setImgHtml(""));
        // setHtml keeps the p tags and the text and only rewrites the media openings, while
        // setImgHtml strips markup too.
        assertEquals(HEAD + "<p>a" + IMG + " src=\"p.png\"></p>" + IMG + " src=\"v.mp4\">" + TAIL,
                tools.setHtml("<p>a<img src=\"p.png\"></p><video src=\"v.mp4\">"));
        // styles, plain tags and &nbsp; go; each picture or video starts a new line
        assertEquals(HEAD + "AB c<br></br>" + IMG + " src=\"p.png\"><br></br>" + IMG + " src=\"v.mp4\"></video>" + TAIL,
                tools.setImgHtml("<div style=\"color:red\"><p>A&nbsp;B<br> <span>c</span></p><img src=\"p.png\"><video src=\"v.mp4\"></video></div>"));

        TextView text = new TextView(activity);
        activity.setContentView(text);
        tools.TextSetHtml("<p>见<a href=\"http://127.0.0.1/doc\">文档</a><img src=\"/Uploads/seed/pic.png\"></p>", text, R.color.white);
        assertEquals(activity.getResources().getColor(R.color.white), text.getCurrentTextColor());
        assertTrue(text.getText().toString().startsWith("见文档"));
        ClickableSpan[] taps = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, taps.length);
        // Clicking both spans starts two activities, and the checks below do not rely on their
        // order: the one aimed at WebUrlActivity is taken as the link.
        for (ClickableSpan tap : taps) {
            tap.onClick(text);
        }
        Intent first = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent second = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent link = WebUrlActivity.class.getName().equals(first.getComponent().getClassName()) ? first : second;
        Intent image = link == first ? second : first;
        assertEquals("http://127.0.0.1/doc", link.getStringExtra("url"));
        assertEquals(VideoImgActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(Arrays.asList("/Uploads/seed/pic.png"), image.getStringArrayListExtra(VideoImgActivity.URLS));
    }

    @Test
    public void timesAreFormatted() throws ParseException {
        // 3725000 ms is 3725 s, that is 1 h 2 min 5 s; with no whole hour (65000 ms) the hour part
        // is left out.
        assertEquals("01时02分05秒", ToMyTime.to_Time(3725000));
        assertEquals("01分05秒", ToMyTime.to_Time(65000));
        assertEquals("12时34分56秒", ToMyTime.to_Time(45296000));

        String format = "yyyy-MM-dd HH:mm:ss";
        // Round trip through the same pattern: InputStringSystemTime takes milliseconds, while
        // InputStringTime takes seconds, hence the division by 1000.
        long millis = ToMyTime.stringToLong("2026-12-18 09:05:07", format);
        assertEquals("2026-12-18 09:05:07", ToMyTime.InputStringSystemTime(millis, format));
        assertEquals("2026-12-18 09:05:07", new ToMyTime().InputStringTime(millis / 1000, format));
        try {
            ToMyTime.stringToLong("2026/12/18", format);
            fail("a date in another form is parsed");
        } catch (ParseException expected) {
        }

        long now = System.currentTimeMillis();
        long minute = 60 * 1000L, hour = 60 * minute, day = 24 * hour;
        // Each offset lands inside its bucket rather than on a boundary: 5 min 10 s back gives
        // 5分钟前, 30 days and an hour 30天前, 40 days 1月前, 400 days 1年前. The String overload gives ""
        // for a date without a time, and a null Date gives null.
        assertEquals("刚刚", ToMyTime.getTimeFormatText(new Date(now - 30 * 1000)));
        assertEquals("5分钟前", ToMyTime.getTimeFormatText(new SimpleDateFormat(format).format(new Date(now - 5 * minute - 10000))));
        assertEquals("3小时前", ToMyTime.getTimeFormatText(new Date(now - 3 * hour - minute)));
        assertEquals("30天前", ToMyTime.getTimeFormatText(new Date(now - 30 * day - hour)));
        assertEquals("1月前", ToMyTime.getTimeFormatText(new Date(now - 40 * day)));
        assertEquals("1年前", ToMyTime.getTimeFormatText(new Date(now - 400 * day)));
        assertEquals("", ToMyTime.getTimeFormatText("2026-12-18"));
        assertNull(ToMyTime.getTimeFormatText((Date) null));
    }

    @Test
    public void textsAreCleaned() {
        assertEquals("", StringUtils.clearStr(null));
        assertEquals("", StringUtils.clearStr("null"));
        // Each &nbsp; is removed outright, not turned into a space.
        assertEquals("第一章Java", StringUtils.clearStr("第一章&nbsp;&nbsp;Java&nbsp;"));
    }

    @Test
    public void textsAreSplitIntoLists() {
        ArrayListTools tools = ArrayListTools.getInstance();
        assertEquals(new ArrayList<>(), tools.string2ArrayList(null, ","));
        // As with String.split, trailing empty pieces are dropped but the inner empty one stays.
        ArrayList<String> first = tools.string2ArrayList("a,,b,,", ",");
        assertEquals(Arrays.asList("a", "", "b"), first);
        // the separator is a regular expression: "." matches every character, "(" is not one
        assertEquals(new ArrayList<>(), tools.string2ArrayList("a.b", "."));
        assertEquals(new ArrayList<>(), tools.string2ArrayList("a(b", "("));
        // a list handed out earlier is not changed by later calls
        assertEquals(Arrays.asList("a", "", "b"), first);
    }
}
