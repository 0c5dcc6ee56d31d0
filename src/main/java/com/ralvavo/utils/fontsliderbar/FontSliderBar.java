/*
 * Draws a tick bar for choosing among a few sizes and moves the thumb only when the finger lifts.
 * Chainable setters store the look and the starting index, and applay asks for a new layout and
 * draw. onMeasure and onDraw work out the same vertical layout: the label text, then the padding,
 * then a track as tall as the larger of the tick height and the thumb diameter. tickX turns an
 * index into a horizontal position for drawing and for hit-testing alike. onTouchEvent keeps the
 * pressed flag that onDraw uses for the thumb colour, and it calls the listener only when the
 * index changes.
 */
package com.ralvavo.utils.fontsliderbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal bar with evenly spaced ticks, a label over each tick and a round thumb that sits on
 * one tick. A touch moves the thumb to the tick nearest to it and reports the new index.
 */
public class FontSliderBar extends View {
    /**
     * Only the first LABELS.length ticks get labels; any extra ticks are drawn without text.
     */
    private static final String[] LABELS = {"小", "标准", "大", "超大"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Must be at least 2, since tickX divides the bar length by tickCount - 1.
     */
    private int tickCount = 4;
    /**
     * This and the other sizes are raw pixels, not dip.
     */
    private float tickHeight = 30;
    private int barColor = 0xFF888888;
    private int textColor = 0xFF000000;
    private float textPadding = 20;
    private float textSize = 28;
    private float thumbRadius = 20;
    private int thumbColorNormal = 0xFF888888;
    private int thumbColorPressed = 0xFF444444;
    /**
     * Set by setThumbIndex or by a release, which always gives a value from 0 to tickCount - 1.
     */
    private int currentIndex;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; it picks the thumb colour in onDraw.
     */
    private boolean pressed;
    private OnSliderBarChangeListener listener;

    public interface OnSliderBarChangeListener {
        void onIndexChanged(FontSliderBar rangeBar, int index);
    }

    public FontSliderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Setters only store a value and return this for chaining; nothing is redrawn until applay or
     * the next layout and draw pass.
     */
    public FontSliderBar setTickCount(int tickCount) {
        this.tickCount = tickCount;
        return this;
    }

    public FontSliderBar setTickHeight(float tickHeight) {
        this.tickHeight = tickHeight;
        return this;
    }

    public FontSliderBar setBarColor(int barColor) {
        this.barColor = barColor;
        return this;
    }

    public FontSliderBar setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public FontSliderBar setTextPadding(float textPadding) {
        this.textPadding = textPadding;
        return this;
    }

    public FontSliderBar setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public FontSliderBar setThumbRadius(float thumbRadius) {
        this.thumbRadius = thumbRadius;
        return this;
    }

    public FontSliderBar setThumbColorNormal(int thumbColorNormal) {
        this.thumbColorNormal = thumbColorNormal;
        return this;
    }

    public FontSliderBar setThumbColorPressed(int thumbColorPressed) {
        this.thumbColorPressed = thumbColorPressed;
        return this;
    }

    public FontSliderBar setOnSliderBarChangeListener(OnSliderBarChangeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Moves the thumb without calling the listener.
     */
    public FontSliderBar setThumbIndex(int index) {
        currentIndex = index;
        return this;
    }

    /**
     * The thumb always jumps straight to its tick, so there is no animation to turn on or off.
     */
    public FontSliderBar withAnimation(boolean animation) {
        return this;
    }

    /**
     * Lays the bar out again with the settings made so far.
     */
    public void applay() {
        requestLayout();
        invalidate();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is top padding + label + gap + track. With the defaults and no padding: 28 + 20 +
        // max(30, 40) = 88 px.
        float height = getPaddingTop() + textSize + textPadding + Math.max(tickHeight, 2 * thumbRadius)
                + getPaddingBottom();
        // Width is taken from the spec as given. resolveSize uses the spec's size when EXACTLY,
        // caps the 88 px at it when AT_MOST, and keeps 88 when UNSPECIFIED.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize((int) height, heightMeasureSpec));
    }

    private float tickX(int index) {
        // Inset by thumbRadius so the thumb on the end ticks stays inside the view.
        float left = getPaddingLeft() + thumbRadius;
        float right = getWidth() - getPaddingRight() - thumbRadius;
        // Ticks are evenly spaced from left to right. For a width of 440 with no padding and
        // radius 20, the four ticks fall at 20, 153.3, 286.7 and 420.
        return left + index * (right - left) / (tickCount - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar runs through the middle of the track: with the defaults, 28 + 20 + max(15, 20) =
        // 68.
        float barY = getPaddingTop() + textSize + textPadding + Math.max(tickHeight / 2, thumbRadius);
        paint.setColor(barColor);
        paint.setStrokeWidth(3);
        // The bar spans only from the first tick to the last, not the full width.
        canvas.drawLine(tickX(0), barY, tickX(tickCount - 1), barY, paint);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < tickCount; i++) {
            paint.setColor(barColor);
            // Ticks are centred on the bar, reaching tickHeight / 2 above and below it.
            canvas.drawLine(tickX(i), barY - tickHeight / 2, tickX(i), barY + tickHeight / 2, paint);
            if (i < LABELS.length) {
                paint.setColor(textColor);
                // The baseline sits at top padding + textSize, so labels stand just above the gap
                // and are centred on each tick by the CENTER alignment.
                canvas.drawText(LABELS[i], tickX(i), getPaddingTop() + textSize, paint);
            }
        }
        paint.setColor(pressed ? thumbColorPressed : thumbColorNormal);
        // The thumb is drawn last so it covers the bar and tick beneath it.
        canvas.drawCircle(tickX(currentIndex), barY, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true for the down event below is what keeps ACTION_UP arriving at this
                // view.
                pressed = true;
                break;
            case MotionEvent.ACTION_UP:
                pressed = false;
                // Linear scan with a strict comparison, so a tie keeps the lower index. With ticks
                // at 20, 153.3, 286.7 and 420, a release at x = 220 is 66.7 from both middle ticks
                // and picks index 1.
                int nearest = 0;
                for (int i = 1; i < tickCount; i++) {
                    if (Math.abs(event.getX() - tickX(i)) < Math.abs(event.getX() - tickX(nearest))) {
                        nearest = i;
                    }
                }
                // A release on the current tick changes nothing and sends no callback. ACTION_MOVE
                // matches no case, so the thumb never follows a drag.
                if (nearest != currentIndex) {
                    currentIndex = nearest;
                    if (listener != null) {
                        listener.onIndexChanged(this, nearest);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                break;
        }
        // Redraws after every event so that the colour change on press and release shows.
        invalidate();
        // Claims every touch, including the moves it ignores.
        return true;
    }
}
