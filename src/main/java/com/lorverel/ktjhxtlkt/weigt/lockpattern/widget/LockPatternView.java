package com.lorverel.ktjhxtlkt.weigt.lockpattern.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 gesture grid. Dragging across the cells builds the pattern; lifting the finger hands it
 * to the listener. setFristSelect(false) locks the view so the finished pattern stays shown.
 */
public class LockPatternView extends View {

    /**
     * One point of the grid, row and column 0-2.
     */
    public static class Cell {
        private final int row;
        private final int column;

        public Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }

    /**
     * DEFAULT: an empty grid, ready for a new pattern. NORMAL: the drawn pattern stays shown as
     * finished.
     */
    public enum DisplayMode {
        DEFAULT,
        NORMAL
    }

    public interface OnPatternListener {
        /**
         * A new pattern has begun.
         */
        void onPatternStart();

        /**
         * The finger was lifted; pattern holds the cells in the order they were crossed.
         */
        void onPatternComplete(List<Cell> pattern);
    }

    private static final int COLOR_IDLE = Color.parseColor("#C8CDD6");
    private static final int COLOR_SELECTED = Color.parseColor("#2F80ED");

    private OnPatternListener onPatternListener;
    private final ArrayList<Cell> pattern = new ArrayList<>(9);
    private final boolean[][] patternDrawLookup = new boolean[3][3];
    private boolean patternInProgress = false;
    /**
     * Whether the view takes input; false keeps the current pattern untouched.
     */
    private boolean fristSelect = true;
    private float inProgressX = -1;
    private float inProgressY = -1;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.FILL);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setColor(COLOR_SELECTED);
        setClickable(true);
    }

    public void setOnPatternListener(OnPatternListener onPatternListener) {
        this.onPatternListener = onPatternListener;
    }

    /**
     * DEFAULT clears the grid; NORMAL keeps the pattern shown.
     */
    public void setPattern(DisplayMode mode) {
        if (mode == DisplayMode.DEFAULT) {
            clearPattern();
        } else {
            invalidate();
        }
    }

    /**
     * This view posts no delayed clear of the pattern, so there is nothing to drop.
     */
    public void removePostClearPatternRunnable() {
    }

    /**
     * true lets the user draw a pattern; false locks the view with the current pattern shown.
     */
    public void setFristSelect(boolean fristSelect) {
        this.fristSelect = fristSelect;
    }

    private void clearPattern() {
        pattern.clear();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                patternDrawLookup[i][j] = false;
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // Square unless the height is fixed by the layout.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = width;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        setMeasuredDimension(width, height);
    }

    private float cellSize() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.min(w, h) / 3f;
    }

    private float centerX(int column) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        float size = cellSize();
        return getPaddingLeft() + (w - size * 3) / 2f + size * column + size / 2f;
    }

    private float centerY(int row) {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = cellSize();
        return getPaddingTop() + (h - size * 3) / 2f + size * row + size / 2f;
    }

    /**
     * The cell whose circle contains (x, y), or null.
     */
    private Cell hitCell(float x, float y) {
        float radius = cellSize() * 0.35f;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                float dx = x - centerX(column);
                float dy = y - centerY(row);
                if (dx * dx + dy * dy <= radius * radius) {
                    return new Cell(row, column);
                }
            }
        }
        return null;
    }

    private void addCell(Cell cell) {
        patternDrawLookup[cell.getRow()][cell.getColumn()] = true;
        pattern.add(cell);
    }

    /**
     * Adds the hit cell, and first the cell halfway to it when the line jumps over an unused one
     * (e.g. from 0 straight to 2 also takes 1).
     */
    private void detectAndAddHit(float x, float y) {
        Cell cell = hitCell(x, y);
        if (cell == null || patternDrawLookup[cell.getRow()][cell.getColumn()]) {
            return;
        }
        if (!pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            int dRow = cell.getRow() - last.getRow();
            int dColumn = cell.getColumn() - last.getColumn();
            if (dRow % 2 == 0 && dColumn % 2 == 0) {
                int midRow = last.getRow() + dRow / 2;
                int midColumn = last.getColumn() + dColumn / 2;
                if (!patternDrawLookup[midRow][midColumn]) {
                    addCell(new Cell(midRow, midColumn));
                }
            }
        }
        addCell(cell);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !fristSelect) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clearPattern();
                patternInProgress = true;
                if (onPatternListener != null) {
                    onPatternListener.onPatternStart();
                }
                detectAndAddHit(x, y);
                inProgressX = x;
                inProgressY = y;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (patternInProgress) {
                    for (int i = 0; i < event.getHistorySize(); i++) {
                        detectAndAddHit(event.getHistoricalX(i), event.getHistoricalY(i));
                    }
                    detectAndAddHit(x, y);
                    inProgressX = x;
                    inProgressY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (patternInProgress) {
                    patternInProgress = false;
                    invalidate();
                    // A touch that crossed no cell is not a pattern.
                    if (!pattern.isEmpty() && onPatternListener != null) {
                        onPatternListener.onPatternComplete(new ArrayList<>(pattern));
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (patternInProgress) {
                    patternInProgress = false;
                    clearPattern();
                }
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = cellSize();
        if (size <= 0) {
            return;
        }
        float radius = size * 0.35f;
        pathPaint.setStrokeWidth(size * 0.08f);

        // Lines between the chosen cells, and while drawing on to the finger.
        for (int i = 1; i < pattern.size(); i++) {
            Cell a = pattern.get(i - 1);
            Cell b = pattern.get(i);
            canvas.drawLine(centerX(a.getColumn()), centerY(a.getRow()),
                    centerX(b.getColumn()), centerY(b.getRow()), pathPaint);
        }
        if (patternInProgress && !pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()),
                    inProgressX, inProgressY, pathPaint);
        }

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                float cx = centerX(column);
                float cy = centerY(row);
                if (patternDrawLookup[row][column]) {
                    circlePaint.setColor(COLOR_SELECTED);
                    circlePaint.setAlpha(60);
                    canvas.drawCircle(cx, cy, radius, circlePaint);
                    circlePaint.setAlpha(255);
                    canvas.drawCircle(cx, cy, radius * 0.4f, circlePaint);
                } else {
                    circlePaint.setColor(COLOR_IDLE);
                    canvas.drawCircle(cx, cy, radius * 0.4f, circlePaint);
                }
            }
        }
    }
}
