// Stand-in for the original project's dkuilibrary module (com.example.dkuilibrary), DKPlayer's
// standard controller: only the members this app calls. It shows the video's title.
package com.example.dkuilibrary.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * The controller laid over the VideoView: the title at the top.
 */
public class StandardVideoController extends BaseVideoController {
    private final TextView mTitle;

    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        mTitle.setPadding(padding, padding, padding, padding);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** Shows title; isLive (a live stream) changes nothing here. */
    public void addDefaultControlComponent(String title, boolean isLive) {
        mTitle.setText(title);
    }
}
