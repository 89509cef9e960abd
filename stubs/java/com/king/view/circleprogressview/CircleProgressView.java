// Stands in for CircleProgressView (com.king.view.circleprogressview, jenly1314/CircleProgressView),
// which no registry serves here. Only the members the app calls are declared.
package com.king.view.circleprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that shows progress out of max as a sweep, with the percentage in its middle. */
public class CircleProgressView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(6 * density);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.parseColor("#FF333333"));
        textPaint.setTextSize(13 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** A max below 1 is taken as 1, so the sweep never divides by zero. */
    public void setMax(int max) {
        this.max = Math.max(1, max);
        invalidate();
    }

    /** The progress is kept between 0 and max. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ringPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        ringPaint.setColor(Color.parseColor("#FFE5E5E5"));
        canvas.drawArc(oval, 0f, 360f, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#FF3A89FF"));
        canvas.drawArc(oval, -90f, 360f * progress / max, false, ringPaint);
        String percent = (progress * 100 / max) + "%";
        float y = size / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(percent, size / 2f, y, textPaint);
    }
}
