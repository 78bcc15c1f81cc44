// Stand-in for SpringView (com.liaoinstan.springview, pull-to-refresh container), which no registry serves.
// Only the members the app calls: pulling the content down past the header's height calls onRefresh,
// pulling it up past the footer's height calls onLoadmore, onFinishFreshAndLoad springs it back.
package com.liaoinstan.springview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Unlike the library, which drives its headers' drag callbacks and animations, this stub only
 * translates plain views, moving them by half the finger's travel and calling the listener once a
 * release passes one indicator height.
 */
public class SpringView extends FrameLayout {

    public enum Give { BOTH, TOP, BOTTOM, NONE }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private final int touchSlop;
    private final int indicatorHeight;
    private Give give = Give.BOTH;
    private OnFreshListener listener;
    private View content, header, footer;
    private float downY, offset;
    private boolean dragging;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Both indicators get a fixed 60dp height here, while the library measures the height of
        // its header and footer views.
        indicatorHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) content = getChildAt(0);
    }

    public void setGive(Give give) {
        this.give = give;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    /**
     * The library's setHeader takes its BaseHeader type; this stub accepts any View.
     */
    public void setHeader(View header) {
        this.header = putIndicator(this.header, header, Gravity.TOP);
    }

    public void setFooter(View footer) {
        this.footer = putIndicator(this.footer, footer, Gravity.BOTTOM);
    }

    public void onFinishFreshAndLoad() {
        springTo(0);
    }

    private View putIndicator(View old, View view, int gravity) {
        if (old != null) removeView(old);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, indicatorHeight, gravity));
        moveTo(offset);
        return view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragging = canPull(ev.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) dragging = canPull(dy);
                if (dragging) moveTo(allowed(dy) ? dy / 2 : 0);
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging || canPull(dy)) release(allowed(dy) ? dy / 2 : 0);
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                springTo(0);
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private boolean canPull(float dy) {
        return Math.abs(dy) > touchSlop && allowed(dy);
    }

    /** Down pulls need a top give and content at its top; up pulls a bottom give and content at its end. */
    private boolean allowed(float dy) {
        if (dy > 0) {
            return (give == Give.BOTH || give == Give.TOP) && (content == null || !content.canScrollVertically(-1));
        }
        return dy < 0 && (give == Give.BOTH || give == Give.BOTTOM) && (content == null || !content.canScrollVertically(1));
    }

    private void release(float pulled) {
        if (pulled >= indicatorHeight) {
            moveTo(indicatorHeight);
            if (listener != null) listener.onRefresh();
        } else if (pulled <= -indicatorHeight) {
            moveTo(-indicatorHeight);
            if (listener != null) listener.onLoadmore();
        } else {
            springTo(0);
        }
    }

    private void springTo(float target) {
        ValueAnimator animator = ValueAnimator.ofFloat(offset, target).setDuration(200);
        animator.addUpdateListener(a -> moveTo((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void moveTo(float y) {
        offset = y;
        if (content != null) content.setTranslationY(y);
        if (header != null) header.setTranslationY(y - indicatorHeight);
        if (footer != null) footer.setTranslationY(y + indicatorHeight);
    }
}
