// Stand-in for MultiWaveHeader (com.scwang.wave): only the members this app calls.
package com.scwang.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Two overlapping waves filling the view from the bottom up to the progress level (0..1).
 */
public class MultiWaveHeader extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float progress = 1f;

    public MultiWaveHeader(Context context) {
        this(context, null);
    }

    public MultiWaveHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    /**
     * This draws two fixed sine waves that never move. In the library the waves animate across the
     * view, and their shape and colours come from its attributes.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float level = height * (1 - progress);
        float amplitude = Math.min(height * 0.06f, 12 * getResources().getDisplayMetrics().density);
        drawWave(canvas, width, height, level, amplitude, 0f, Color.argb(0x80, 0x4F, 0xC3, 0xF7));
        drawWave(canvas, width, height, level, amplitude, (float) Math.PI, Color.argb(0xC0, 0x21, 0x96, 0xF3));
    }

    private void drawWave(Canvas canvas, int width, int height, float level, float amplitude,
                          float phase, int color) {
        path.reset();
        path.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            double angle = 2 * Math.PI * x / width + phase;
            path.lineTo(x, Math.min(height, level + (float) (amplitude * Math.sin(angle))));
        }
        path.lineTo(width, height);
        path.close();
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
