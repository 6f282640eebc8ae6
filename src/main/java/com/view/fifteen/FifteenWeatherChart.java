/*
 * Shows a horizontally scrolling row of per-day weather item views and draws day and night
 * temperature lines across them. setData copies the list, works out one shared temperature range,
 * and builds one WeatherItemView per entry inside a single horizontal LinearLayout, each sized to
 * a fraction of the screen width. onDraw then walks those item views. It reads an anchor point
 * from each item's TemperatureView and joins the points with smoothed cubic curves or with
 * straight segments. The setters change the four Paint objects and call invalidate, and
 * setColumnNumber rebuilds the item views from the stored data.
 */
package com.view.fifteen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.comm.common_res.entity.D45WeatherX;
import com.fortyfivepre.weather.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The scroll view's only child is the LinearLayout added in setData, and onDraw relies on that
 * layout and on every child of it being a WeatherItemView.
 */
public class FifteenWeatherChart extends HorizontalScrollView {
    public static final String TAG = "FifteenWeatherChart";

    /**
     * Holds a copy of the list last passed to setData. getData returns this same list, so a
     * caller's edits change it without rebuilding the item views.
     */
    public final List<D45WeatherX> data = new ArrayList<>();
    /**
     * Read only in onDraw. LINE_TYPE_CURVE takes the curve branch, and any other value takes the
     * straight-segment branch.
     */
    public int lineType = LINE_TYPE_CURVE;
    /**
     * Copied into all four paints by initPaints at construction. Assigning the field later does
     * not reach the paints, but setLineWidth does.
     */
    public float lineWidth = 6.0f;
    /**
     * ARGB colours copied into the paints at construction. As with lineWidth, only the colour
     * setters update the paints afterwards.
     */
    public int dayLineColor = 0xff78ad23;
    public int nightLineColor = 0xff23acb3;
    /**
     * setData divides the screen width by this value to get each item's width, and setColumnNumber
     * only accepts values above 2.
     */
    public int columnNumber = 5;
    public static final int LINE_TYPE_CURVE = 1;
    public static final int LINE_TYPE_STRAIGHT = 2;
    public OnWeatherItemClickListener onWeatherItemClickListener;

    public FifteenWeatherChart(Context context) {
        this(context, null);
    }

    public FifteenWeatherChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The paints and paths must exist before any setter runs, because the setters dereference them
     * without checks.
     */
    public FifteenWeatherChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        initPaints(context, attrs);
    }

    /**
     * Returns the listener field as it stands, which is null until setOnWeatherItemClickListener
     * has been called.
     */
    public static OnWeatherItemClickListener getWeatherItemClickListener(FifteenWeatherChart fifteenWeatherChart) {
        return fifteenWeatherChart.onWeatherItemClickListener;
    }

    /**
     * Orders entries ascending by getMaxTemp, so Collections.max and Collections.min return the
     * entries with the highest and lowest maximum.
     */
    public static class MaxTempComparator implements Comparator<D45WeatherX> {

        @Override
        public int compare(D45WeatherX lhs, D45WeatherX rhs) {
            if (lhs.getMaxTemp() == rhs.getMaxTemp()) {
                return 0;
            } else if (lhs.getMaxTemp() > rhs.getMaxTemp()) {
                return 1;
            } else {
                return -1;
            }
        }

    }

    /**
     * Orders entries ascending by getMinTemp, used the same way for the minimum-temperature
     * series.
     */
    public static class MinTempComparator implements Comparator<D45WeatherX> {

        @Override
        public int compare(D45WeatherX lhs, D45WeatherX rhs) {
            if (lhs.getMinTemp() == rhs.getMinTemp()) {
                return 0;
            } else if (lhs.getMinTemp() > rhs.getMinTemp()) {
                return 1;
            } else {
                return -1;
            }
        }
    }

    /**
     * The Line paints stroke solid lines and the Dash paints stroke dashed lines, with one pair
     * for the day series and one for the night series.
     */
    public Paint dayLinePaint;
    public Paint dayDashPaint;
    public Paint nightLinePaint;
    public Paint nightDashPaint;

    /**
     * The paths are allocated once and reset at the start of each curve pass instead of being
     * rebuilt on every frame.
     */
    public Path daySolidPath;
    public Path dayDashPath;
    public Path nightSolidPath;
    public Path nightDashPath;

    /**
     * Returns 0 only for null. An empty list makes Collections.max throw NoSuchElementException,
     * so callers must pass at least one entry.
     */
    private int findMaxOfMaxTemp(List<D45WeatherX> list) {
        if (list != null) {
            D45WeatherX maxTemp = Collections.max(list, new MaxTempComparator());
            return maxTemp.getMaxTemp();
        }
        return 0;
    }

    private int findMaxOfMinTemp(List<D45WeatherX> list) {
        if (list != null) {
            D45WeatherX maxTemp = Collections.max(list, new MinTempComparator());
            return maxTemp.getMinTemp();
        }
        return 0;
    }

    private int findMinOfMaxTemp(List<D45WeatherX> list) {
        if (list != null) {
            D45WeatherX maxTemp = Collections.min(list, new MaxTempComparator());
            return maxTemp.getMaxTemp();
        }
        return 0;
    }

    private int findMinOfMinTemp(List<D45WeatherX> list) {
        if (list != null) {
            D45WeatherX maxTemp = Collections.min(list, new MinTempComparator());
            return maxTemp.getMinTemp();
        }
        return 0;
    }

    /**
     * All four paints share the stroke style, anti-aliasing and the current lineWidth. They differ
     * only in colour and in whether a dash effect is set.
     */
    private void initPaints(Context context, AttributeSet attrs) {
        dayLinePaint = new Paint();
        dayLinePaint.setColor(dayLineColor);
        dayLinePaint.setAntiAlias(true);
        dayLinePaint.setStrokeWidth(lineWidth);
        dayLinePaint.setStyle(Paint.Style.STROKE);

        dayDashPaint = new Paint();
        dayDashPaint.setColor(dayLineColor);
        dayDashPaint.setAntiAlias(true);
        dayDashPaint.setStrokeWidth(lineWidth);
        dayDashPaint.setStyle(Paint.Style.STROKE);
        // The dash pattern draws 12 px, leaves a 4 px gap and repeats, starting at phase 0.
        dayDashPaint.setPathEffect(new DashPathEffect(new float[]{12, 4}, 0));

        nightLinePaint = new Paint();
        nightLinePaint.setColor(nightLineColor);
        nightLinePaint.setAntiAlias(true);
        nightLinePaint.setStrokeWidth(lineWidth);
        nightLinePaint.setStyle(Paint.Style.STROKE);

        nightDashPaint = new Paint();
        nightDashPaint.setColor(nightLineColor);
        nightDashPaint.setAntiAlias(true);
        nightDashPaint.setStrokeWidth(lineWidth);
        nightDashPaint.setStyle(Paint.Style.STROKE);
        nightDashPaint.setPathEffect(new DashPathEffect(new float[]{12, 4}, 0));

        daySolidPath = new Path();
        dayDashPath = new Path();
        nightSolidPath = new Path();
        nightDashPath = new Path();
    }

    /**
     * Uses the pixel width of the default display, not this view's own width, so the column count
     * is measured against the whole screen.
     */
    private int getScreenWidth() {
        return ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth();
    }

    /**
     * Both colour fields and all four paints must change together, because onDraw reads only the
     * paints.
     */
    public void setLineColors(int dayLineColor, int nightLineColor) {
        this.dayLineColor = dayLineColor;
        this.nightLineColor = nightLineColor;
        this.dayLinePaint.setColor(dayLineColor);
        this.dayDashPaint.setColor(this.dayLineColor);
        this.nightLinePaint.setColor(this.nightLineColor);
        this.nightDashPaint.setColor(this.nightLineColor);
        invalidate();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<D45WeatherX> getData() {
        return data;
    }

    public int getLineType() {
        return this.lineType;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Builds the lines from the item views' current positions on every draw, so it has nothing to
     * draw until setData has added items.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // View.draw calls onDraw before dispatching to the children, so these lines are painted
        // underneath the item views.
        super.onDraw(canvas);

        // 获取滚动视图的ViewGroup
        if (this.getChildCount() > 0) {
            // Only the first child is examined, which is the container LinearLayout. A child of
            // any other type would fail the ViewGroup or WeatherItemView casts.
            ViewGroup scrollViewGroup = (ViewGroup) this.getChildAt(0);
            if (scrollViewGroup.getChildCount() > 0) {

                // 获取当前显示视图的每一个子视图item的起始位置偏移量
                // dayCenterStartX = itemView.getTempX
                // nightCenterStartX = itemView.getTempX
                View firstItem = scrollViewGroup.getChildAt(0);
                // The day and night start points begin at the same item offset. They differ only
                // by the day and night point offsets that TemperatureView returns.
                int dayCenterStartX = ((WeatherItemView) firstItem).getTempX();
                int dayCenterStartY = ((WeatherItemView) firstItem).getTempY();
                int nightCenterStartX = ((WeatherItemView) firstItem).getTempX();
                int nightCenterStartY = ((WeatherItemView) firstItem).getTempY();
                // Both the day and night offsets are read from the ttv_day view. Every lookup in
                // this method sets the radius to 10 before reading the offsets.
                TemperatureView firstTtvDay = firstItem.findViewById(R.id.ttv_day);
                firstTtvDay.setRadius(10);
                int dayStartPointX = dayCenterStartX + firstTtvDay.getxPointDay();
                int dayStartPointY = dayCenterStartY + firstTtvDay.getyPointDay();
                int nightStartPointX = nightCenterStartX + firstTtvDay.getxPointNight();
                int nightStartPointY = nightCenterStartY + firstTtvDay.getyPointNight();

                // The paths keep their segments from the previous frame unless they are reset
                // here.
                daySolidPath.reset();
                dayDashPath.reset();
                nightSolidPath.reset();
                nightDashPath.reset();

                // Places the pen of both dash paths at the first item's points. The curve loop
                // moves them to the same coordinates again at i == 0.
                dayDashPath.moveTo(dayStartPointX, dayStartPointY);
                nightDashPath.moveTo(nightStartPointX, nightStartPointY);

                if (lineType == LINE_TYPE_CURVE) {
                    int count = scrollViewGroup.getChildCount();

                    // NaN marks a point as not yet computed. Only the first pass reads these
                    // points from the views, and later passes receive them from the shift at the
                    // end of the loop.
                    float dayX = Float.NaN;
                    float dayY = Float.NaN;
                    float dayPreX = Float.NaN;
                    float dayPreY = Float.NaN;
                    float dayPrePrePointX = Float.NaN;
                    float dayPrePrePointY = Float.NaN;
                    float nightX = Float.NaN;
                    float nightY = Float.NaN;
                    float nightPreX = Float.NaN;
                    float nightPreY = Float.NaN;
                    float nightPrePrePointX = Float.NaN;
                    float nightPrePrePointY = Float.NaN;

                    for (int i = 0; i < count; i++) {
                        // calculate CP1 & CP2
                        if (Float.isNaN(dayX)) {
                            WeatherItemView xItemView = ((WeatherItemView) scrollViewGroup.getChildAt(i));
                            // Converts the item's own x offset into container coordinates by
                            // adding i item widths, which relies on all items having equal width
                            // and starting at 0. Example: width 216, i = 3, getTempX 108 gives 108
                            // + 648 = 756 before the day offset is added.
                            int dayDotCenterX0 = xItemView.getTempX() + xItemView.getWidth() * i;
                            int dayDotCenterY0 = ((WeatherItemView) scrollViewGroup.getChildAt(i)).getTempY();
                            TemperatureView ttvDay0 = xItemView.findViewById(R.id.ttv_day);
                            ttvDay0.setRadius(10);
                            dayX = dayDotCenterX0 + ttvDay0.getxPointDay();
                            dayY = dayDotCenterY0 + ttvDay0.getyPointDay();
                        }

                        // At i == 0 there is no previous item, so the current point stands in for
                        // it. This makes the first control point fall on the point itself.
                        if (Float.isNaN(dayPreX)) {
                            if (i > 0) {
                                int prevItemDayX = ((WeatherItemView) scrollViewGroup.getChildAt(i - 1)).getTempX() + ((WeatherItemView) scrollViewGroup.getChildAt(i - 1)).getWidth() * (i - 1);
                                int prevItemDayY = ((WeatherItemView) scrollViewGroup.getChildAt(i - 1)).getTempY();
                                Log.i(TAG, "onDraw: dayX0 = " + prevItemDayX);
                                Log.i(TAG, "onDraw: dayY0 = " + prevItemDayY);
                                TemperatureView ttvDayPrev = ((WeatherItemView) scrollViewGroup.getChildAt(i - 1)).findViewById(R.id.ttv_day);
                                ttvDayPrev.setRadius(10);
                                dayPreX = prevItemDayX + ttvDayPrev.getxPointDay();
                                dayPreY = prevItemDayY + ttvDayPrev.getyPointDay();
                                Log.i(TAG, "onDraw: previousPointX = " + dayPreX);
                                Log.i(TAG, "onDraw: previousPointY = " + dayPreY);
                            } else {
                                dayPreX = dayX;
                                dayPreY = dayY;
                            }
                        }

                        // With fewer than two earlier items, the point before the previous one
                        // falls back to the previous point, just as the previous point fell back
                        // above.
                        if (Float.isNaN(dayPrePrePointX)) {
                            if (i > 1) {
                                int dayItemDayX2 = ((WeatherItemView) scrollViewGroup.getChildAt(i - 2)).getTempX() + ((WeatherItemView) scrollViewGroup.getChildAt(i - 2)).getWidth() * (i - 2);
                                int dayItemDayY2 = ((WeatherItemView) scrollViewGroup.getChildAt(i - 2)).getTempY();
                                TemperatureView ttvDay2 = ((WeatherItemView) scrollViewGroup.getChildAt(i - 2)).findViewById(R.id.ttv_day);
                                ttvDay2.setRadius(10);
                                dayPrePrePointX = dayItemDayX2 + ttvDay2.getxPointDay();
                                dayPrePrePointY = dayItemDayY2 + ttvDay2.getyPointDay();
                            } else {
                                dayPrePrePointX = dayPreX;
                                dayPrePrePointY = dayPreY;
                            }
                        }

                        float dayNextX;
                        float dayNextY;
                        // The next point comes from item i + 1. The last item uses its own point,
                        // which flattens the tangent at the end of the line.
                        if (i < count - 1) {
                            int dayItemNextX = ((WeatherItemView) scrollViewGroup.getChildAt(Math.min(scrollViewGroup.getChildCount() - 1, i + 1))).getTempX() + ((WeatherItemView) scrollViewGroup.getChildAt(Math.min(scrollViewGroup.getChildCount() - 1, i + 1))).getWidth() * (i + 1);
                            int dayDotCenterYNext = ((WeatherItemView) scrollViewGroup.getChildAt(Math.min(scrollViewGroup.getChildCount() - 1, i + 1))).getTempY();
                            TemperatureView ttvDayNext = ((WeatherItemView) scrollViewGroup.getChildAt(Math.min(scrollViewGroup.getChildCount() - 1, i + 1))).findViewById(R.id.ttv_day);
                            ttvDayNext.setRadius(10);
                            dayNextX = dayItemNextX + ttvDayNext.getxPointDay();
                            dayNextY = dayDotCenterYNext + ttvDayNext.getyPointDay();
                        } else {
                            dayNextX = dayX;
                            dayNextY = dayY;
                        }
                        // The night points follow the same steps as the day points but use the
                        // night offsets from the same TemperatureView.
                        if (Float.isNaN(nightX)) {
                            WeatherItemView xItemView = (WeatherItemView) scrollViewGroup.getChildAt(i);
                            int nightDotCenter = xItemView.getTempX() + xItemView.getWidth() * i;
                            int nightDotCenterY0 = ((WeatherItemView) scrollViewGroup.getChildAt(i)).getTempY();
                            TemperatureView ttvDay2 = xItemView.findViewById(R.id.ttv_day);
                            ttvDay2.setRadius(10);
                            nightX = nightDotCenter + ttvDay2.getxPointNight();
                            nightY = nightDotCenterY0 + ttvDay2.getyPointNight();
                        }
                        if (Float.isNaN(nightPreX)) {
                            if (i > 0) {
                                int nightItemDayX2 = ((WeatherItemView) scrollViewGroup.getChildAt(i - 1)).getTempX() + ((WeatherItemView) scrollViewGroup.getChildAt(i - 1)).getWidth() * (i - 1);
                                int nightItemDayY2 = ((WeatherItemView) scrollViewGroup.getChildAt(i - 1)).getTempY();
                                TemperatureView ttvDay2 = ((WeatherItemView) scrollViewGroup.getChildAt(i - 1)).findViewById(R.id.ttv_day);
                                ttvDay2.setRadius(10);
                                nightPreX = nightItemDayX2 + ttvDay2.getxPointNight();
                                nightPreY = nightItemDayY2 + ttvDay2.getyPointNight();
                            } else {
                                nightPreX = nightX;
                                nightPreY = nightY;
                            }
                        }
                        if (Float.isNaN(nightPrePrePointX)) {
                            if (i > 1) {
                                int nightItemDayX2 = ((WeatherItemView) scrollViewGroup.getChildAt(i - 2)).getTempX() + ((WeatherItemView) scrollViewGroup.getChildAt(i - 2)).getWidth() * (i - 2);
                                int nightItemDayY2 = ((WeatherItemView) scrollViewGroup.getChildAt(i - 2)).getTempY();
                                TemperatureView ttvDay2 = ((WeatherItemView) scrollViewGroup.getChildAt(i - 2)).findViewById(R.id.ttv_day);
                                ttvDay2.setRadius(10);
                                nightPrePrePointX = nightItemDayX2 + ttvDay2.getxPointNight();
                                nightPrePrePointY = nightItemDayY2 + ttvDay2.getyPointNight();
                            } else {
                                nightPrePrePointX = nightPreX;
                                nightPrePrePointY = nightPreY;
                            }
                        }

                        float nightNextX;
                        float nightNextY;
                        if (i < count - 1) {
                            int nightItemNextX = ((WeatherItemView) scrollViewGroup.getChildAt(Math.min(scrollViewGroup.getChildCount() - 1, i + 1))).getTempX() + ((WeatherItemView) scrollViewGroup.getChildAt(Math.min(scrollViewGroup.getChildCount() - 1, i + 1))).getWidth() * (i + 1);
                            int nightItemNextY = ((WeatherItemView) scrollViewGroup.getChildAt(Math.min(scrollViewGroup.getChildCount() - 1, i + 1))).getTempY();
                            TemperatureView ttvDayNextX = ((WeatherItemView) scrollViewGroup.getChildAt(Math.min(scrollViewGroup.getChildCount() - 1, i + 1))).findViewById(R.id.ttv_day);
                            ttvDayNextX.setRadius(10);
                            nightNextX = nightItemNextX + ttvDayNextX.getxPointNight();
                            nightNextY = nightItemNextY + ttvDayNextX.getyPointNight();
                        } else {
                            nightNextX = nightX;
                            nightNextY = nightY;
                        }

                        // The first pass only positions the pens. Segments start from the second
                        // item, because each segment ends at the current point.
                        if (i == 0) {
                            dayDashPath.moveTo(dayX, dayY);
                            nightDashPath.moveTo(nightX, nightY);
                        } else {
                            // draw line
                            if (i == 1) {
                                daySolidPath.moveTo(dayX, dayY);
                                nightSolidPath.moveTo(nightX, nightY);
                            }

                            // The control points lie on the tangents through neighbouring points,
                            // scaled by rate. Example: prePre (0,100), pre (0,100), current
                            // (200,50), next (400,80) gives CP1 (32,92) and CP2 (136,53.2).
                            float rate = 0.16f;

                            float dayCP1x = dayPreX + rate * (dayX - dayPrePrePointX);
                            float dayCP1y = dayPreY + rate * (dayY - dayPrePrePointY);
                            float dayCP2x = dayX - rate * (dayNextX - dayPreX);
                            float dayCP2y = dayY - rate * (dayNextY - dayPreY);

                            // From item 2 onward, every segment goes into the solid path.
                            if (i > 1) {
                                daySolidPath.cubicTo(dayCP1x, dayCP1y, dayCP2x, dayCP2y, dayX, dayY);
                            } else {
                                dayDashPath.cubicTo(dayCP1x, dayCP1y, dayCP2x, dayCP2y, dayX, dayY);
                            }

                            float nightCP1x = nightPreX + rate * (nightX - nightPrePrePointX);
                            float nightCP1y = nightPreY + rate * (nightY - nightPrePrePointY);
                            float nightCP2x = nightX - rate * (nightNextX - nightPreX);
                            float nightCP2y = nightY - rate * (nightNextY - nightPreY);

                            if (i > 1) {
                                nightSolidPath.cubicTo(nightCP1x, nightCP1y, nightCP2x, nightCP2y, nightX, nightY);
                            } else {
                                nightDashPath.cubicTo(nightCP1x, nightCP1y, nightCP2x, nightCP2y, nightX, nightY);
                            }
                        }

                        // shift the points one item forward for the next segment
                        dayPrePrePointX = dayPreX;
                        dayPrePrePointY = dayPreY;
                        dayPreX = dayX;
                        dayPreY = dayY;
                        // The current point becomes the next point computed above. This is why the
                        // NaN checks never fire after the first pass.
                        dayX = dayNextX;
                        dayY = dayNextY;

                        nightPrePrePointX = nightPreX;
                        nightPrePrePointY = nightPreY;
                        nightPreX = nightX;
                        nightPreY = nightY;
                        nightX = nightNextX;
                        nightY = nightNextY;
                    }

                    // The dashed parts are drawn before the solid ones, and the night series after
                    // the day series, so the night line lies on top where the two cross.
                    canvas.drawPath(dayDashPath, dayDashPaint);
                    canvas.drawPath(daySolidPath, dayLinePaint);
                    canvas.drawPath(nightDashPath, nightDashPaint);
                    canvas.drawPath(nightSolidPath, nightLinePaint);

                } else {
                    // Draws count - 1 straight segments using only the solid paints. A single item
                    // draws nothing, and the dash paths are not used in this branch.
                    for (int i = 0; i < scrollViewGroup.getChildCount() - 1; i++) {
                        WeatherItemView item0 = (WeatherItemView) scrollViewGroup.getChildAt(i);
                        WeatherItemView item1 = (WeatherItemView) scrollViewGroup.getChildAt(i + 1);

                        // Uses the same container-x formula as the curve branch: the item's
                        // getTempX plus i item widths.
                        int dayDotCenterX0 = ((WeatherItemView) scrollViewGroup.getChildAt(i)).getTempX() + ((WeatherItemView) scrollViewGroup.getChildAt(i)).getWidth() * i;
                        int dayDotCenterY0 = ((WeatherItemView) scrollViewGroup.getChildAt(i)).getTempY();
                        int nightDotCenterX0 = ((WeatherItemView) scrollViewGroup.getChildAt(i)).getTempX() + ((WeatherItemView) scrollViewGroup.getChildAt(i)).getWidth() * i;
                        int nightDotCenterY0 = ((WeatherItemView) scrollViewGroup.getChildAt(i)).getTempY();
                        int dayDotCenterX1 = ((WeatherItemView) scrollViewGroup.getChildAt(i + 1)).getTempX() + ((WeatherItemView) scrollViewGroup.getChildAt(i + 1)).getWidth() * (i + 1);
                        int dayDotCenterY1 = ((WeatherItemView) scrollViewGroup.getChildAt(i + 1)).getTempY();
                        int nightDotCenterX1 = ((WeatherItemView) scrollViewGroup.getChildAt(i + 1)).getTempX() + ((WeatherItemView) scrollViewGroup.getChildAt(i + 1)).getWidth() * (i + 1);
                        int nightDotCenterY1 = ((WeatherItemView) scrollViewGroup.getChildAt(i + 1)).getTempY();

                        TemperatureView tempView0 = item0.findViewById(R.id.ttv_day);
                        TemperatureView tempView1 = item1.findViewById(R.id.ttv_day);
                        tempView0.setRadius(10);
                        tempView1.setRadius(10);

                        int day0x = dayDotCenterX0 + tempView0.getxPointDay();
                        int day0y = dayDotCenterY0 + tempView0.getyPointDay();
                        int night0x = nightDotCenterX0 + tempView0.getxPointNight();
                        int night0y = nightDotCenterY0 + tempView0.getyPointNight();
                        int day1x = dayDotCenterX1 + tempView1.getxPointDay();
                        int day1y = dayDotCenterY1 + tempView1.getyPointDay();
                        int night1x = nightDotCenterX1 + tempView1.getxPointNight();
                        int night1y = nightDotCenterY1 + tempView1.getyPointNight();

                        // Each segment joins item i's point to item i + 1's point for the day and
                        // night series separately.
                        canvas.drawLine(day0x, day0y, day1x, day1y, dayLinePaint);
                        canvas.drawLine(night0x, night0y, night1x, night1y, nightLinePaint);
                    }
                }
            }
        }
    }

    /**
     * Throws a checked Exception for 2 or less, so 2 is rejected and 3 is accepted. Otherwise it
     * rebuilds every item view at the new width of screen width divided by the value.
     */
    public void setColumnNumber(int columnNumber) throws Exception {
        if (columnNumber <= 2) {
            throw new Exception("ColumnNumber should lager than 2");
        }
        this.columnNumber = columnNumber;
        // pass a copy, setData clears this.data before reading its argument
        setData(new ArrayList<>(this.data));
    }

    /**
     * Replaces the stored data and rebuilds every item view. The list must be non-empty because of
     * the Collections.max and Collections.min calls below.
     */
    public void setData(final List<D45WeatherX> weatherList) {
        this.data.clear();
        this.data.addAll(weatherList);

        // The screen width is read again on every call, so a rebuild after rotation picks up the
        // new width.
        int width = getScreenWidth();

        int maxOfMaxTemp = findMaxOfMaxTemp(data);
        int maxOfMinTemp = findMaxOfMinTemp(data);
        int minOfMaxTemp = findMinOfMaxTemp(data);
        int minOfMinTemp = findMinOfMinTemp(data);

        // One range covers both series. Example: maxima {30, 28} and minima {20, 22} give maxTemp
        // = max(30, 22) = 30 and minTemp = min(28, 20) = 20.
        int maxTemp = Math.max(maxOfMaxTemp, maxOfMinTemp);
        int minTemp = Math.min(minOfMaxTemp, minOfMinTemp);

        // Drops the previous container so the view keeps exactly one child, as onDraw expects.
        removeAllViews();

        LinearLayout containerLayout = new LinearLayout(getContext());
        containerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        containerLayout.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < data.size(); i++) {
            final D45WeatherX item = data.get(i);

            final WeatherItemView itemView = new WeatherItemView(getContext());
            // Every item receives the same bounds, so each item's temperatures are placed against
            // one common range.
            itemView.setMaxTemp(maxTemp);
            itemView.setMinTemp(minTemp);
            itemView.setDate(item.getCurrentDateForNormal());
            itemView.setWeek(item.getDateDesc(3));
            // The flags are set by comparing the getDateDesc(3) label with fixed literal strings,
            // so any other label leaves both flags false.
            itemView.setYesterday(item.getDateDesc(3).equals("昨天"));
            itemView.setToday(item.getDateDesc(3).equals("今天"));
            itemView.setDayTemp(item.getMaxTemp());
            itemView.setDayWeather(item.getWeatherStatus(false));
            itemView.setDayImg(item.getWeatherIcon());
            itemView.setNightTemp(item.getMinTemp());
            itemView.setWindOri(item.getWindDirection());
            itemView.setWindLevel(item.getWindValue());
            itemView.setAirQuality((double) item.getAqiValue());
            // A final copy of the index is needed because the anonymous click listener captures
            // it.
            final int finalI = i;
            // Integer division sets the item width. Example: 1080 px and 5 columns give 216 px per
            // item, so five items span the screen.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width / columnNumber, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(params);
            itemView.setClickable(true);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onWeatherItemClickListener != null) {
                        // The listener field is read at click time, so a listener set after
                        // setData still receives clicks. The entry passed is taken from the list
                        // argument, not from the stored copy.
                        onWeatherItemClickListener.onItemClick(itemView, finalI, weatherList.get(finalI));
                    }
                }
            });
            containerLayout.addView(itemView);
        }
        // The container is attached only after all items are added. Invalidating and requesting a
        // layout lets onDraw measure the new items' positions.
        addView(containerLayout);
        invalidate();
        requestLayout();
    }

    /**
     * Updates both day paints, since onDraw draws the day series with both the solid and the
     * dashed paint.
     */
    public void setDayLineColor(int dayLineColor) {
        this.dayLineColor = dayLineColor;
        this.dayLinePaint.setColor(dayLineColor);
        this.dayDashPaint.setColor(dayLineColor);
        invalidate();
    }

    /**
     * Only triggers a redraw. The item views stay as they are, because lineType matters only in
     * onDraw.
     */
    public void setLineType(int lineType) {
        this.lineType = lineType;
        invalidate();
    }

    /**
     * All four paints get the new width, so dashed and solid parts keep the same thickness.
     */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        this.dayLinePaint.setStrokeWidth(lineWidth);
        this.nightLinePaint.setStrokeWidth(lineWidth);
        this.dayDashPaint.setStrokeWidth(lineWidth);
        this.nightDashPaint.setStrokeWidth(lineWidth);
        invalidate();
    }

    /**
     * Updates both night paints for the same reason as setDayLineColor.
     */
    public void setNightLineColor(int nightLineColor) {
        this.nightLineColor = nightLineColor;
        this.nightLinePaint.setColor(nightLineColor);
        this.nightDashPaint.setColor(nightLineColor);
        invalidate();
    }

    /**
     * A null value turns off click reporting, because the item click handler checks for null.
     */
    public void setOnWeatherItemClickListener(OnWeatherItemClickListener onWeatherItemClickListener) {
        this.onWeatherItemClickListener = onWeatherItemClickListener;
    }

    /**
     * Receives the tapped item view, its index in the row, and the matching entry from the list
     * given to setData.
     */
    public interface OnWeatherItemClickListener {
        void onItemClick(WeatherItemView itemView, int position, D45WeatherX item);
    }
}
