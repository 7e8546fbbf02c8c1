/*
 * Linear layout that paints a drawable scrim over the system-window insets it receives, drawn
 * after its children. initAttributes reads the drawable from the insetForeground attribute and
 * turns view drawing off. fitSystemWindows stores the insets, enables drawing only when a scrim
 * exists, and posts a redraw. draw fills the four inset bands, and attach and detach set and clear
 * the drawable's callback.
 */
package com.ixlerel.dev318620.app706234;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ScrimInsetsLinearLayout extends LinearLayout {

    private Drawable scrim;

    private Rect insets;

    private Rect tempRect = new Rect();

    private OnInsetsCallback insetsCallback;

    public ScrimInsetsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public ScrimInsetsLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Shares the frame layout's styleable.
        final TypedArray a = context.obtainStyledAttributes(
            attrs, R.styleable.ScrimInsetsFrameLayout, defStyleAttr, 0
        );
        if (a == null) {
            return;
        }
        scrim = a.getDrawable(R.styleable.ScrimInsetsFrameLayout_insetForeground);
        a.recycle();
        // Drawing stays disabled until fitSystemWindows supplies insets, since no band can be
        // painted before that.
        setWillNotDraw(true);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Both insets and a scrim are required. For example, a 720x1280 view with top 48 and
        // bottom 96 gets full-width bands covering rows 0-48 and 1184-1280.
        if (insets != null && scrim != null) {
            int sc = canvas.save();
            // Translating by the scroll offset pins the bands to the visible edges during
            // scrolling; restoreToCount reverts it.
            canvas.translate(getScrollX(), getScrollY());
            // Top
            tempRect.set(0, 0, width, insets.top);
            scrim.setBounds(tempRect);
            scrim.draw(canvas);
            // Bottom
            tempRect.set(0, height - insets.bottom, width, height);
            scrim.setBounds(tempRect);
            scrim.draw(canvas);
            // Left
            tempRect.set(0, insets.top, insets.left, height - insets.bottom);
            // The left and right bands run only between the top and bottom bands, so no corner is
            // covered twice.
            scrim.setBounds(tempRect);
            scrim.draw(canvas);
            // Right
            tempRect.set(width - insets.right, insets.top, width, height - insets.bottom);
            scrim.setBounds(tempRect);
            scrim.draw(canvas);
            canvas.restoreToCount(sc);
        }
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // Stores a private copy of the insets. Returning true consumes them, so children are not
        // given them.
        this.insets = new Rect(insets);
        setWillNotDraw(scrim == null);
        android.support.v4.view.ViewCompat.postInvalidateOnAnimation(this);
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrim != null) {
            // Registers this view so the drawable can request its invalidation. Detach clears the
            // callback again so the drawable stops referring to this view.
            scrim.setCallback(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scrim != null) {
            scrim.setCallback(null);
        }
    }

    /**
     * Stores the given insets callback.
     */
    public void setOnInsetsCallback(OnInsetsCallback insetsCallback) {
        this.insetsCallback = insetsCallback;
    }

    public interface OnInsetsCallback {

    }
}
