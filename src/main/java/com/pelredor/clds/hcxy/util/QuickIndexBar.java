/*
 * Draws the indexArr entries centered in equal horizontal bands and maps a touch's y to a band
 * index. The listener is called only when that index changes; lastIndex is reset when the finger
 * lifts, so the next touch reports again.
 */
package com.pelredor.clds.hcxy.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index bar: draws its index entries one under another, each in an equal share of the
 * height, and reports the entry under the finger while it is touched.
 */
public class QuickIndexBar extends View {

    public interface onTouchListener {
        void onTouchLetter(String s, int position);
    }

    /**
     * Starts empty so drawing and touch work before setIndexArr; it must not be set to null, since
     * cellHeight reads its length.
     */
    private String[] indexArr = new String[0];
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect bounds = new Rect();
    private onTouchListener listener;
    private int lastIndex = -1;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setIndexArr(String[] indexArr) {
        this.indexArr = indexArr;
        invalidate();
    }

    public void setonTouchListener(onTouchListener listener) {
        this.listener = listener;
    }

    /**
     * With no entries the height is zero, which turns off touch handling.
     */
    private float cellHeight() {
        return indexArr.length == 0 ? 0 : (float) getHeight() / indexArr.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellHeight();
        float x = getWidth() / 2f;
        for (int i = 0; i < indexArr.length; i++) {
            String text = indexArr[i];
            paint.getTextBounds(text, 0, text.length(), bounds);
            // y is the text baseline: the band's middle plus half the text height; e.g. height 260
            // with 26 entries gives a cell of 10, and entry 2 with text 8 high is drawn at 20 + 5
            // + 4 = 29.
            float y = cell * i + cell / 2 + bounds.height() / 2f;
            canvas.drawText(text, x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = cellHeight();
                if (cell > 0) {
                    // E.g. y 57 with a cell of 10 gives 5; a y just above the top truncates toward
                    // zero to 0, and a y below the bottom gives an index past the end, which is
                    // ignored.
                    int index = (int) (event.getY() / cell);
                    // Moving within the same band sends nothing further.
                    if (index != lastIndex && index >= 0 && index < indexArr.length) {
                        lastIndex = index;
                        if (listener != null) {
                            listener.onTouchLetter(indexArr[index], index);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastIndex = -1;
                break;
        }
        // Always true, so the view keeps receiving the move and up events of the gesture.
        return true;
    }
}
