/*
 * A vertical letter index drawn as a strip near the right edge. A bubble slides out from the edge
 * at the touch point and shows the letter under the finger. dispatchTouchEvent maps the touch y to
 * a letter index, reports changes to the OnLetterChangeListener and animates animRatio between 0
 * and 1. onDraw reads animRatio, touchY, currentIndex and selectedPos to draw the strip, the
 * highlighted letter and the bubble. onMeasure must run before drawing or touch handling, because
 * it sets the width, height, row height and strip centre those methods use.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import app.dialog.DisplayUtils;

import com.csct.ctcalculator.R;
import com.ralterix.hidden.ui.AddApplicationActivity;

import java.util.Arrays;

public final class SideBarView extends View {
    public static final int DEFAULT_VALUE;
    public String[] letters;
    public final int backgroundColor;
    public final Paint backgroundPaint = new Paint();
    public final Paint textPaint = new Paint();
    public final Paint indicatorPaint = new Paint();
    public final Path bubblePath = new Path();
    public final Path circlePath = new Path();
    public final int normalColor;
    public final int accentColor;
    public final int textColor;
    public final float bubbleScale;
    public final int cornerRadius;
    public final int circleRadius;
    public final int bubbleOffset;
    public final int topPadding;
    /**
     * Letter under the finger during a drag, or -1 when no drag is active; -1 also makes onDraw
     * draw the selectedPos highlight instead.
     */
    public int currentIndex;
    /**
     * Set from outside through setSelectLetter; out-of-range values are drawn as row 0.
     */
    public int selectedPos;
    /**
     * Raw index computed from each event's y, which may fall outside the letters array.
     */
    public int touchIndex;
    public int lastIndex;
    public int touchY;
    public int viewWidth;
    public int viewHeight;
    public int itemHeight;
    public float centerX;
    /**
     * 0 keeps the bubble flat against the right edge and 1 shows it fully; only ratioAnimator's
     * update listener writes it.
     */
    public float animRatio;
    public float bubbleX;
    public OnLetterChangeListener listener;
    public ValueAnimator ratioAnimator;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The resource array loaded first is replaced by the letters argument at the end, so the
     * argument is what the view shows.
     */
    public SideBarView(AddApplicationActivity context, String[] letters) {
        super(context, null);
        String[] defaultLetters = getResources().getStringArray(R.array.SideBarLetters);
        this.letters = defaultLetters;

        Context viewContext = getContext();
        // Converts 10 sp to pixels, rounded to nearest; scaledDensity 3 gives 30 px. This one
        // value sets the strip's half-width, its corner radius, the row text size and the centre
        // offset.
        cornerRadius = (int)((10.0f * viewContext.getResources().getDisplayMetrics().scaledDensity) + 0.5f);
        viewContext = getContext();
        // 40 sp for the letter shown inside the bubble, for example 120 px at scaledDensity 3.
        int textSize = (int)((40.0f * viewContext.getResources().getDisplayMetrics().scaledDensity) + 0.5f);
        circleRadius = DisplayUtils.dpToPx(20);
        bubbleOffset = DisplayUtils.dpToPx(32);
        int defaultColor = Color.BLACK;
        String colorString;
        int color;
        colorString = "#336EF5";
        // parseColor throws IllegalArgumentException on a malformed string, so each parse falls
        // back to black.
        try {
            color = Color.parseColor(colorString);
        } catch (Exception e) {
            color = defaultColor;
        }
        accentColor = color;
        colorString = "#999999";
        try {
            color = Color.parseColor(colorString);
        } catch (Exception e) {
            color = defaultColor;
        }
        normalColor = color;
        colorString = "#FFFFFF";
        try {
            color = Color.parseColor(colorString);
        } catch (Exception e) {
            color = defaultColor;
        }
        colorString = "#FFFFFF";
        textColor = color;
        // The catch is empty, so if this parse failed, defaultColor and therefore backgroundColor
        // would stay black.
        try {
            defaultColor = Color.parseColor(colorString);
        } catch (Exception e) {
        }
        backgroundColor = defaultColor;
        bubbleScale = 1.0F;
        topPadding = DisplayUtils.dpToPx(10);
        // Starts with no letter being dragged, so the first draw shows the selectedPos highlight.
        currentIndex = -1;
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setColor(accentColor);
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize((float)textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        this.letters = letters;
    }

    /**
     * Restarts the single shared animator from the given values. For example, (animRatio, 1)
     * slides the bubble out from wherever it is now instead of jumping back to 0.
     */
    public final void animateRatio(float ... values) {
        if (this.ratioAnimator == null) {
            this.ratioAnimator = new ValueAnimator();
        }

        ValueAnimator ratioAnimator = this.ratioAnimator;
        // Cancelling first stops a running slide-in before a new slide-out reuses the same
        // animator.
        ratioAnimator.cancel();
        ratioAnimator.setFloatValues(Arrays.copyOf(values, values.length));
        // One listener at a time: each frame stores the animated ratio and redraws.
        ratioAnimator.removeAllUpdateListeners();
        ratioAnimator.addUpdateListener(animation -> {
            animRatio = (float) animation.getAnimatedValue();
            invalidate();
        });
        ratioAnimator.start();
    }

    /**
     * Handles the touch itself, without onTouchEvent. A DOWN outside the strip area is refused;
     * otherwise it records touchY and slides the bubble out. MOVE updates the letter and redraws.
     * UP and CANCEL slide the bubble back and clear currentIndex. Other actions are consumed
     * unchanged.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        float y = event.getY();
        float x = event.getX();
        this.lastIndex = this.currentIndex;
        String[] letters = this.letters;
        // Maps y proportionally over the full height. A height of 2600 px with 26 letters gives
        // 100 px per letter, so y 250 gives index 2. Touches above the top can give negative
        // values, and touches past the bottom can reach letters.length.
        this.touchIndex = (int) (y / (float) this.viewHeight * (float) letters.length);
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    this.touchY = (int) y;
                    int lastIndex = this.lastIndex;
                    int touchIndex = this.touchIndex;
                    // Only a change to a valid index updates currentIndex and notifies, so the
                    // listener fires once per new letter, not once per move event.
                    if (lastIndex != touchIndex && touchIndex >= 0 && touchIndex < letters.length) {
                        this.currentIndex = touchIndex;
                        OnLetterChangeListener listener = this.listener;
                        if (listener != null) {
                            String letter = this.letters[this.touchIndex];
                            listener.onLetterChange(letter);
                        }
                    }

                    // Redraws on every move so the bubble follows touchY even when the letter has
                    // not changed.
                    this.invalidate();
                    return true;
                } else if (action != MotionEvent.ACTION_CANCEL) {
                    return true;
                }
            }

            // UP and CANCEL both arrive here and slide the bubble from its current ratio back to
            // 0.
            this.animateRatio(this.animRatio, 0.0f);
            this.currentIndex = -1;
        } else {
            // Only a DOWN within the rightmost two circle radii starts a drag. With width 1080 and
            // circleRadius 60, x must be at least 960. Returning false leaves the event unhandled.
            if (x < (float) (this.viewWidth - this.circleRadius * 2)) {
                return false;
            }

            this.touchY = (int) y;
            this.animateRatio(this.animRatio, 1.0f);
        }

        return true;
    }

    public final ValueAnimator getMRatioAnimator() {
        return this.ratioAnimator;
    }

    /**
     * Draws in layers: the rounded strip fill and outline, then every letter except the dragged
     * one, then the selectedPos highlight when idle. After that come the bubble path and its
     * circle, and last the dragged letter, both on the strip and inside the bubble.
     */
    @Override
    public final void onDraw( Canvas canvas) {
        super.onDraw(canvas);
        RectF backgroundRectF = new RectF();
        float centerX = this.centerX;
        int cornerRadius = this.cornerRadius;
        // bubbleScale is 1, so the strip extends cornerRadius on each side of centerX and is inset
        // half a radius from the top and bottom.
        float bubbleScale = this.bubbleScale * (float) cornerRadius;
        backgroundRectF.left = centerX - bubbleScale;
        backgroundRectF.right = centerX + bubbleScale;
        float radius = (float) cornerRadius;
        backgroundRectF.top = radius * 0.5F;
        backgroundRectF.bottom = (float) this.viewHeight - radius * 0.5F;

        // backgroundPaint is reused for all strip drawing. Each reset clears the previous style.
        Paint paint = this.backgroundPaint;
        paint.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.backgroundColor);
        paint.setAntiAlias(true);
        canvas.drawRoundRect(backgroundRectF, radius, radius, paint);
        paint.reset();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(this.normalColor);
        paint.setAntiAlias(true);
        canvas.drawRoundRect(backgroundRectF, radius, radius, paint);

        for (int i = 0; i < this.letters.length; i++) {
            paint.reset();
            paint.setColor(this.normalColor);
            paint.setAntiAlias(true);
            paint.setTextSize(radius);
            paint.setTextAlign(Paint.Align.CENTER);
            // Rows start at twice topPadding and step by itemHeight; topPadding 30 and itemHeight
            // 96 put row 2's baseline at 60 + 192 = 252.
            float baseline = (float) this.topPadding * 2.0F + (float) (this.itemHeight * i);
            // The dragged letter is skipped here and drawn later at touchY.
            if (i != this.currentIndex) {
                canvas.drawText(this.letters[i], centerX, baseline, paint);
            }
        }

        if (this.currentIndex == -1) {
            int num = this.letters.length;
            float baseline;
            // A position outside the letters marks the first row, in place and in text.
            int selected = this.selectedPos;
            if (this.selectedPos < 0 || this.selectedPos >= num) {
                baseline = (float) this.topPadding * 2.0F;
                selected = 0;
            } else {
                baseline = (float) this.topPadding * 2.0F + (float) (this.itemHeight * this.selectedPos);
            }

            RectF selectedRectF = new RectF();
            // Reused as the highlight's corner radius: the pill is 2r/1.5 wide and 1.3r tall
            // around the baseline, so r 30 gives 40 by 39 px.
            bubbleScale = (float) this.cornerRadius;
            float halfWidth = bubbleScale / 1.5F;
            selectedRectF.left = centerX - halfWidth;
            selectedRectF.right = centerX + halfWidth;
            selectedRectF.top = baseline - bubbleScale;
            selectedRectF.bottom = baseline + 0.3F * bubbleScale;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(this.accentColor);
            paint.setAntiAlias(true);
            canvas.drawRoundRect(selectedRectF, bubbleScale, bubbleScale, paint);
            paint.reset();
            paint.setColor(this.textColor);
            paint.setTextSize(bubbleScale);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(this.letters[selected], centerX, baseline, paint);
        }
        Path bubblePath = this.bubblePath;
        bubblePath.reset();
        float width = (float) this.viewWidth;
        int touchY = this.touchY;
        float touchYF = (float) touchY;
        int circleRadius = this.circleRadius;
        // The path runs from the right edge three radii above touchY to one radius below its
        // bottom point. Its quadratic control points move left in proportion to animRatio, so the
        // shape bulges outward as the ratio grows.
        bubblePath.moveTo(width, touchYF - 3 * (float) circleRadius);
        int anchorY = this.touchY;
        int topY = anchorY - circleRadius * 2;
        int viewWidth = this.viewWidth;
        // cos(π/4) is √2/2, so this is r·√2/2: r 60 gives about 42.4 px.
        double offsetX = Math.cos(Math.PI / 4) * (double) circleRadius;
        float animRatio = this.animRatio;
        int controlY = (int) (topY + Math.sin(Math.PI / 4) * (double) circleRadius);
        float rightX = (float) this.viewWidth;
        // At ratio 0 every point sits on the right edge and the path is flat. With r 60 at ratio
        // 1, the anchors move about 42 px inward and the middle control point 120 px inward.
        float anchorX = (float) ((int) ((double) (float) viewWidth - offsetX * (double) animRatio));
        bubblePath.quadTo(rightX, (float) topY, anchorX, (float) controlY);
        int bulgeX = (int) ((float) this.viewWidth - Math.sin(Math.PI / 2) * (2.0F * (float) circleRadius) * this.animRatio);
        int bottomY = this.touchY + circleRadius * 2;
        bubblePath.quadTo((float) bulgeX, (float) touchY, anchorX, (float) ((int) ((double) (float) (bottomY) - Math.cos(Math.PI / 4) * (double) circleRadius)));
        bubblePath.quadTo((float) this.viewWidth, (float) bottomY, (float) this.viewWidth, (float) bottomY + (float) circleRadius);
        bubblePath.close();
        canvas.drawPath(bubblePath, this.indicatorPaint);
        // bubbleX moves from viewWidth + bubbleOffset at ratio 0 to viewWidth − 3r −
        // 2·bubbleOffset at ratio 1. With width 1080, r 60 and offset 96, that is 1176 at ratio 0
        // and 708 at ratio 1.
        this.bubbleX = (float) (this.viewWidth + this.bubbleOffset - (3 * circleRadius + this.bubbleOffset * 3) * this.animRatio);
        Path circlePath = this.circlePath;
        circlePath.reset();
        circlePath.addCircle(this.bubbleX, (float) this.touchY, (float) this.bubbleOffset, Path.Direction.CW);
        // Removing the bubble path leaves only the circle area outside it, so the shared region is
        // not filled twice.
        circlePath.op(bubblePath, Path.Op.DIFFERENCE);
        circlePath.close();
        canvas.drawPath(circlePath, this.indicatorPaint);
        // While dragging, the letter is drawn on the strip at touchY, and also inside the bubble
        // while the ratio is above zero.
        if (this.currentIndex != -1) {
            paint.reset();
            paint.setColor(this.textColor);
            paint.setTextSize((float) this.cornerRadius);
            paint.setTextAlign(Paint.Align.CENTER);
            float letterY = (float) this.touchY;
            float textHeight = Math.abs(-paint.getFontMetrics().bottom - paint.getFontMetrics().top);
            int divisor = 2;
            canvas.drawText(this.letters[this.currentIndex], centerX, textHeight / (float) divisor + letterY, paint);
            if (this.animRatio > 0.0F) {
                String letter = this.letters[this.currentIndex];
                Paint bubbleTextPaint = this.textPaint;
                float bubbleY = (float) this.touchY;
                float bubbleTextHeight = Math.abs(-bubbleTextPaint.getFontMetrics().bottom - bubbleTextPaint.getFontMetrics().top);
                canvas.drawText(letter, this.bubbleX, bubbleY + bubbleTextHeight / (float) divisor, this.textPaint);
            }
        }

    }

    /**
     * Height comes from the spec size, not the measured height. itemHeight is height minus
     * topPadding, divided by the letter count: 2530 px, padding 30 and 26 letters give 96 px. An
     * empty letters array throws ArithmeticException here.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        this.viewWidth = this.getMeasuredWidth();
        this.itemHeight = (viewHeight - topPadding) / this.letters.length;
        float width = (float) viewWidth;
        float radius = (float) cornerRadius;
        float offset = radius * 1.5F;
        // centerX sits 1.5 cornerRadius in from the right edge, so radius 30 gives 1080 − 45 =
        // 1035 px.
        this.centerX = width - offset;
    }

    /**
     * An animator supplied here gets its update listener only when animateRatio next runs.
     */
    public final void setMRatioAnimator(ValueAnimator ratioAnimator) {
        this.ratioAnimator = ratioAnimator;
    }

    public final void setOnLetterChangeListener( OnLetterChangeListener onLetterChangeListener) {
        this.listener = onLetterChangeListener;
    }

    /**
     * Visible only while no drag is active, because onDraw shows selectedPos only when
     * currentIndex is -1.
     */
    public final void setSelectLetter(int index) {
        this.selectedPos = index;
        this.invalidate();
    }
}
