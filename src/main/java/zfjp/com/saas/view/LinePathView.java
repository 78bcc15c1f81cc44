package zfjp.com.saas.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature pad: draws the finger's strokes in black and saves them as a JPEG on white.
 */
public class LinePathView extends View {
    private Path linePath = new Path();
    private Paint paint;
    /**
     * Set once a finger has moved on the pad, so a bare tap does not count as a signature.
     */
    private boolean isTouched = false;

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.BLACK);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                linePath.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                linePath.lineTo(event.getX(), event.getY());
                isTouched = true;
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(linePath, paint);
    }

    /**
     * Writes the signature to path as a JPEG. With clearBlank the image is cut to the strokes plus
     * a margin of blank px on each side. An empty pad is not saved: it throws IOException.
     */
    public void save(String path, boolean clearBlank, int blank) throws IOException {
        if (!isTouched) {
            throw new IOException("未签名");
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(linePath, paint);
        if (clearBlank) {
            RectF bounds = new RectF();
            linePath.computeBounds(bounds, true);
            int left = Math.max((int) bounds.left - blank, 0);
            int top = Math.max((int) bounds.top - blank, 0);
            int right = Math.min((int) bounds.right + blank, bitmap.getWidth());
            int bottom = Math.min((int) bounds.bottom + blank, bitmap.getHeight());
            bitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    public void clear() {
        linePath.reset();
        isTouched = false;
        invalidate();
    }
}
