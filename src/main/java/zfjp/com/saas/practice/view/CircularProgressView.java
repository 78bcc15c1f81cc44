package zfjp.com.saas.practice.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress ring: a grey track with an arc in the second colour covering progress percent of it,
 * starting at twelve o'clock and running clockwise.
 */
public class CircularProgressView extends View {
    private Paint backPaint, progPaint;
    private RectF rectF = new RectF();
    /**
     * Whole percent, 0 to 100.
     */
    private int progress;
    private ValueAnimator animator;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setColor(Color.parseColor("#EEEEEE"));
        progPaint = new Paint(backPaint);
        progPaint.setColor(Color.parseColor("#56B8F7"));
    }

    public void setSecondColor(int color) {
        progPaint.setColor(color);
        invalidate();
    }

    /**
     * With animate the arc grows from the current value to the new one over a second; a new call
     * cancels a running animation.
     */
    public void setProgress(int progress, boolean animate) {
        if (animator != null) {
            animator.cancel();
        }
        if (!animate) {
            this.progress = progress;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofInt(this.progress, progress);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                CircularProgressView.this.progress = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the smaller side, and the ring is inset by half of it so the
        // whole stroke stays inside the view.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        backPaint.setStrokeWidth(stroke);
        progPaint.setStrokeWidth(stroke);
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f, top = (getHeight() - size) / 2f;
        rectF.set(left, top, left + size, top + size);
        canvas.drawArc(rectF, 0, 360, false, backPaint);
        canvas.drawArc(rectF, -90, 360f * progress / 100, false, progPaint);
    }
}
