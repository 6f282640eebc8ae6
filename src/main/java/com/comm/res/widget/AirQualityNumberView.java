/*
 * Draws an animated circular gauge: a background arc open at the bottom, a ring of tick marks, a
 * colored progress arc with a shadow, and a white knob at the progress tip. Styled attributes are
 * read once in the constructor into fields the paints use, and onSizeChanged derives the center,
 * arc bounds and tick radii that every draw step reads. setValue clamps the value, turns it into a
 * fraction of maxValue and animates animatedProgress from zero to that fraction, redrawing each
 * frame.
 */
package com.comm.res.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.comm.res.R;

import unnamed.ColorHelper;
import unnamed.DimenUtils;

/**
 * Circle progress bar. the angle of start and sweep, color of track and progress, width of all stroke
 * will be effected by parameter that declared in layout resource file.you should make sure about it.
 *
 */
public class AirQualityNumberView extends View {
    public static final String TAG = AirQualityNumberView.class.getSimpleName();
    private static final float DEFAULT_INSET = 20;  //dip

    private static final int DEFAULT_DOTTED_LINE_COUNT = 42; //刻度数量

    private static final float DEFAULT_DOLLY_LINE_WIDTH = 40; //刻度宽度

    private static final int DEFAULT_SHADOW_RADIUS_DP = 20;

    public float inset = DEFAULT_INSET;
    public float shadowRadius = DimenUtils.dpToPx(DEFAULT_SHADOW_RADIUS_DP);
    public boolean antiAlias;
    public int defaultSize;
    public Context context;
    public float value;
    public float maxValue;
    public float arcWidth;  //背景圆弧宽度
    /**
     * Acts as the width in degrees of the gap at the bottom of the dial: arcs sweep 360 minus
     * this, and are rotated by 90 plus half of it so the gap is centered straight down.
     */
    public float startAngle; //起始角度
    public float sweepAngle; // 终点角度
    public long animTime;  //动画执行时间
    public int bgArcColor; //背景色
    public float bgArcWidth;
    public RectF arcRect;
    public RectF shadowRect;
    public Point center;
    public Paint trackPaint;
    public Paint backgroundArcPaint;
    public Paint progressArcPaint;
    public Paint shadowPaint;
    public Paint knobPaint;
    public Paint glowPaint;
    public Paint bgStrokePaint;
    public Paint tickPaint; //刻度

    /**
     * Fraction from 0 to 1 at which the progress arc and knob are drawn; the animator moves it
     * toward progressRatio.
     */
    public float animatedProgress;
    public ValueAnimator animator;

    public int dotCount = DEFAULT_DOTTED_LINE_COUNT;
    public int lineDistance = 20;
    public int centerX;
    public float radius;
    public float innerRadius; //内部圆圈半径
    public float outerRadius; //外圈半径
    public float dottedLineWidth = DEFAULT_DOLLY_LINE_WIDTH;
    public float arcInset = DimenUtils.dpToPx(15);
    public float progressStrokeWidth = DimenUtils.dpToPx(15);
    public float glowWidth = DimenUtils.dpToPx(30);
    public int state = 0;
    /**
     * Target fraction value / maxValue set by setValue; it stays fixed while the animation runs
     * and is what ColorHelper receives for the arc colors.
     */
    public float progressRatio;  // 实时的值进行动画执行到的百分比

    public ColorHelper colorHelper;

    public AirQualityNumberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public long getAnimTime() {
        return animTime;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getValue() {
        return value;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a running animation at its final frame, so animatedProgress and value hold the
        // target instead of a midway fraction once the view leaves the window.
        if (animator.isRunning()) {
            animator.end();
        }
    }


    public void setAnimTime(long animTime) {
        this.animTime = animTime;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * EXACTLY takes the spec size, AT_MOST caps the default at the spec size, and UNSPECIFIED
     * keeps the default; for example AT_MOST 300 with a default of 450 gives 300.
     */
    public static int resolveMeasureSize(int measureSpec, int defaultSize) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultSize, specSize);
        }
        return result;
    }

    public final void drawTicks(Canvas canvas) {
        canvas.save();
        float oneAngle = (float) (2 * Math.PI / dotCount);

        // The sin/cos form below puts angle 0 straight up and grows clockwise; this 235 degree
        // turn places the run of skipped ticks at the bottom, and restore undoes it before the
        // next layer.
        canvas.rotate(235, center.x, center.y);
        for (int i = 0; i < dotCount; i++) {
            // With 42 ticks the step is about 0.1496, so i from 31 to 41 give angles from about
            // 4.64 to 6.13 inside the skipped range; only i 0 to 30 are drawn, 31 lines in all.
            float angle = i * oneAngle;
            // 跳过底部缺口范围内的刻度
            if (angle > 4.537856F && angle < 6.2831855F)
                continue;

            canvas.drawLine(centerX + innerRadius * (float) Math.sin(angle),
                    center.y - innerRadius * (float) Math.cos(angle),
                    centerX + outerRadius * (float) Math.sin(angle),
                    center.y - outerRadius * (float) Math.cos(angle),
                    tickPaint);
            if (i % 2 == 0) {
                float circleX = centerX + (outerRadius + 17) * (float) Math.sin(angle);
                float circleY = center.y - (outerRadius + 17) * (float) Math.cos(angle);
            }

        }
        canvas.restore();
    }

    public final void drawBackgroundArc(Canvas canvas) {
        canvas.save();
        // With the default startAngle 110 this rotates by 145 degrees, so the 250 degree arc runs
        // from 145 round to 35, leaving the gap from 35 to 145 centered on 90, the bottom.
        canvas.rotate(90 + startAngle / 2f, center.x, center.y);
        colorHelper.getBackgroundColor(context, progressRatio);
        canvas.drawArc(arcRect, 0f, 360 - startAngle, false, backgroundArcPaint);
        canvas.restore();
    }

    //画小圆代表进度位置
    public final void drawKnob(Canvas canvas) {
        // Negating the angle while subtracting sin below gives the clockwise canvas angle 145 plus
        // the swept part; with startAngle 110 and progress 0.5 that is 145 + 125 = 270 degrees,
        // the top of the dial.
        float angle = (float) (-((360 - startAngle) * animatedProgress + 145f) / 180 * Math.PI);
        // Same radius as shadowRect, which drawProgressArc insets by arcInset, so the knob sits on
        // the centerline of the progress stroke.
        float circleRadius = (arcRect.width() / 2) - arcInset;
        float knob_x = center.x + (float) Math.cos(angle) * circleRadius;
        float knob_y = center.y - (float) Math.sin(angle) * circleRadius;
        float knobRadius = DimenUtils.dpToPx(9) / 2f;
        knobPaint.setColor(ContextCompat.getColor(context, R.color.white));
        canvas.drawCircle(knob_x, knob_y, knobRadius, knobPaint);
    }

    //画进度颜色圆弧
    public final void drawProgressArc(Canvas canvas) {
        canvas.save();
        canvas.rotate(90 + startAngle / 2f, center.x, center.y);

        // Rebuilt from arcRect on every draw, so it follows size changes without other code
        // touching it.
        shadowRect.set(arcRect.left + arcInset, arcRect.top + arcInset, arcRect.right - arcInset, arcRect.bottom - arcInset);
        int color = colorHelper.getProgressColor(animatedProgress, progressRatio);
        progressArcPaint.setColor(color);
        int shadowColor = colorHelper.getShadowColor(context, progressRatio);
        // Shadow is centered on the stroke with blur radius shadowRadius; it shows because init
        // puts the view on a software layer.
        progressArcPaint.setShadowLayer(shadowRadius, 0f, 0f, shadowColor);
        // Sweep scales the full 360 - startAngle span by the animated fraction; with 110 and 0.24
        // that is 250 × 0.24 = 60 degrees from the shared start.
        canvas.drawArc(shadowRect, 0f, (360 - startAngle) * animatedProgress, false, progressArcPaint);
        canvas.restore();
    }

    /**
     * readAttributes must run before initPaints, whose paints take antiAlias, bgArcColor and
     * bgArcWidth from the read fields; the animator, rects and center are created first so later
     * callbacks find them non-null.
     */
    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        defaultSize = dp2px(context, 150);
        animator = new ValueAnimator();
        arcRect = new RectF();
        shadowRect = new RectF();
        center = new Point();
        readAttributes(attrs);
        initPaints();
        colorHelper = new ColorHelper(context);
        // Software rendering so the shadow layer on the progress paint is drawn;
        // hardware-accelerated canvases ignore shadow layers on shapes on older platform levels.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public final void readAttributes(AttributeSet attrs) {
        // Defaults apply when the layout leaves an attribute out; getDimension defaults such as 15
        // are raw pixels, not dp.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        antiAlias = ta.getBoolean(R.styleable.CircleProgressBar_antiAlias, true);
        value = ta.getFloat(R.styleable.CircleProgressBar_value, 0);
        maxValue = ta.getFloat(R.styleable.CircleProgressBar_maxValue, 500);
        arcWidth = ta.getDimension(R.styleable.CircleProgressBar_arcWidth, 15);
        startAngle = ta.getFloat(R.styleable.CircleProgressBar_startAngle, 110);
        sweepAngle = ta.getFloat(R.styleable.CircleProgressBar_sweepAngle, 360);
        bgArcColor = ta.getColor(R.styleable.CircleProgressBar_bgArcColor, Color.RED);
        bgArcWidth = ta.getDimension(R.styleable.CircleProgressBar_bgArcWidth, 15);
        animTime = ta.getInt(R.styleable.CircleProgressBar_animTime, 1000);
        dotCount = ta.getInteger(R.styleable.CircleProgressBar_dottedLineCount, dotCount);
        lineDistance = ta.getInteger(R.styleable.CircleProgressBar_lineDistance, lineDistance);
        dottedLineWidth = ta.getDimension(R.styleable.CircleProgressBar_dottedLineWidth, dottedLineWidth);
        ta.recycle();
    }

    public final void initPaints() {
        trackPaint = new Paint();
        trackPaint.setAntiAlias(antiAlias);
        trackPaint.setColor(bgArcColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(bgArcWidth);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        backgroundArcPaint = new Paint();
        backgroundArcPaint.setAntiAlias(antiAlias);
        backgroundArcPaint.setColor(ContextCompat.getColor(context, R.color.color_F4F5FA_100));
        backgroundArcPaint.setStyle(Paint.Style.STROKE);
        backgroundArcPaint.setStrokeWidth(arcInset);
        backgroundArcPaint.setStrokeCap(Paint.Cap.ROUND);

        progressArcPaint = new Paint();
        progressArcPaint.setAntiAlias(antiAlias);
        progressArcPaint.setColor(ContextCompat.getColor(context, R.color.color_F4F5FA));
        progressArcPaint.setStyle(Paint.Style.STROKE);
        progressArcPaint.setStrokeWidth(progressStrokeWidth);
        progressArcPaint.setStrokeCap(Paint.Cap.ROUND);

        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(antiAlias);
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setStrokeWidth(progressStrokeWidth);
        shadowPaint.setStrokeCap(Paint.Cap.ROUND);

        knobPaint = new Paint();
        knobPaint.setAntiAlias(antiAlias);
        knobPaint.setColor(Color.WHITE);
        knobPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        knobPaint.setStrokeWidth(5);
        knobPaint.setStrokeCap(Paint.Cap.ROUND);

        glowPaint = new Paint();
        glowPaint.setAntiAlias(antiAlias);
        glowPaint.setColor(ContextCompat.getColor(context, R.color.color_F4F5FA));
        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeWidth(glowWidth);
        glowPaint.setStrokeCap(Paint.Cap.ROUND);

        bgStrokePaint = new Paint();
        bgStrokePaint.setAntiAlias(antiAlias);
        bgStrokePaint.setStyle(Paint.Style.STROKE);
        bgStrokePaint.setStrokeWidth(bgArcWidth);
        bgStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        bgStrokePaint.setColor(ContextCompat.getColor(context, R.color.color_F4F5FA));

        tickPaint = new Paint();
        tickPaint.setAntiAlias(antiAlias);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(dp2px(context, 7));
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(ContextCompat.getColor(context, R.color.color_air_rule_paint));
    }

    //从指定起始值到终止值执行进度动画
    public final void animateProgress(float start, float end, long duration) {
        // Cancels any earlier animation so only one listener writes animatedProgress and value,
        // then builds a fresh animator for this range.
        animator.cancel();
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                animatedProgress = (float) valueAnimator.getAnimatedValue();
                // animatedProgress is a fraction, so value is rescaled to maxValue units; with 500
                // and 0.24 it reads 120.
                value = animatedProgress * maxValue;
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        // Later layers paint over earlier ones: ticks over the background arc, the progress arc
        // over the ticks, the knob on top.
        drawBackgroundArc(canvas);
        drawTicks(canvas);
        drawProgressArc(canvas);
        drawKnob(canvas);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(resolveMeasureSize(widthMeasureSpec, defaultSize),
                resolveMeasureSize(heightMeasureSpec, defaultSize));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = (int) (w / 2.0f);
        float strokeWidth = Math.max(arcWidth, bgArcWidth);
        // Example with w = h = 600, no padding and both stroke widths 15: radius = (600 - 30) / 2
        // = 285 in integer math, and arcRect spans 300 ± (285 + 7.5 - 20), so 27.5 to 572.5, width
        // 545.
        radius = (Math.min(w - getPaddingLeft() - getPaddingRight() - (int) strokeWidth * 2, h - getPaddingTop() - getPaddingBottom() - (int) strokeWidth * 2)) / 2;
        center.x = w / 2;
        center.y = h / 2;

        arcRect.left = center.x - radius - strokeWidth / 2f + inset;
        arcRect.top = center.y - radius - strokeWidth / 2f + inset;
        arcRect.right = center.x + radius + strokeWidth / 2f - inset;
        arcRect.bottom = center.y + radius + strokeWidth / 2f - inset;

        // Continuing the example with progressStrokeWidth and arcInset at 45 px: outerRadius =
        // (int)(272.5 - 22.5 - 45) = 205, and with dottedLineWidth 40 innerRadius is 165.
        outerRadius = (int) (arcRect.width() / 2f - progressStrokeWidth / 2f - arcInset);

        innerRadius = outerRadius - dottedLineWidth;
    }

    public void setValue(float value) {
        // Only the upper end is clamped; a negative value passes through and gives a negative
        // fraction.
        if (value > maxValue) {
            value = maxValue;
        }
        this.value = value;
        progressRatio = value / maxValue;
        // Each call restarts the animation from zero, not from the previous fraction, over
        // animTime milliseconds.
        animateProgress(0f, progressRatio, animTime);
        this.animatedProgress = progressRatio;
        invalidate();
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds half away from zero: 150 dp at density 2.75 is 412.5 + 0.5 = 413 px, and -3 dp at
        // density 1.5 is -4.5 - 0.5 = -5 px.
        return (int) (dpValue * scale + (dpValue >= 0 ? 1 : -1) * 0.5f);
    }
}
