// Stand-in for DKPlayer 3.x (com.dueeeke.videoplayer): only the members this app calls. A
// renderer without a decoder: it keeps the address and the play state and shows a black box
// with its controller; no video is decoded or shown.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * The video player view: setUrl, setVideoController, then start; pause/resume follow the
 * screen's life cycle, release stops it.
 */
public class VideoView extends FrameLayout {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSED = 2;

    private String mUrl;
    private int mState = STATE_IDLE;
    private BaseVideoController mController;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /** Nothing plays, so there is nothing to repeat. */
    public void setLooping(boolean looping) {
    }

    /** Shows controller over the video, in place of the one before. */
    public void setVideoController(BaseVideoController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        if (controller != null) {
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Plays the address set by setUrl; without one it stays idle. */
    public void start() {
        if (mUrl != null && mUrl.length() > 0) {
            mState = STATE_PLAYING;
        }
    }

    public void pause() {
        if (mState == STATE_PLAYING) {
            mState = STATE_PAUSED;
        }
    }

    public void resume() {
        if (mState == STATE_PAUSED) {
            mState = STATE_PLAYING;
        }
    }

    public void release() {
        mState = STATE_IDLE;
    }

    /** Handles back when playing full screen; this player never is, so it leaves back to the caller. */
    public boolean onBackPressed() {
        return false;
    }
}
