/*
 * Draws a smoothed rainfall curve with a gradient fill over four fixed horizontal bands, each
 * labelled with a rain grade, and writes a time label under each data point. setData copies the
 * list, resizes the coordinate arrays to its size, then requests layout and a redraw. onMeasure
 * derives the width from the point count and slot width. onDraw recomputes x and then y
 * coordinates from the shared fields before painting curve, grid and time labels, and it catches
 * any drawing exception so a bad list only logs a stack trace.
 */
package com.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.comm.xn.libary.utils.XNDisplayUtils;
import com.fortyfivepre.weather.R;
import com.pelvivel.topspeed.weather.modules.bean.MinuteRainfallData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * desc   : 分钟级降雨单曲线图
 */
public class MinuteRainfallChartView extends View {

    public static final String TAG = "SingleLineChartView";

    public Paint linePaint; // 线
    public Paint timePaint; // 时间标签画笔
    public Paint labelPaint; // 雨量等级标签画笔
    public Paint gridPaint; // 表格画笔
    public Paint fillPaint; // 填充画笔

    public final int textColor = Color.parseColor("#4A4A4A");
    public float padding; // 曲线上下留白
    /**
     * These initializers call getContext(), which works because field initializers run after
     * super(context) has returned; at density 2, dpToPx(24) gives 48 px.
     */
    public final float slotWidth = dpToPx(24); // 插槽的宽度
    public final int startMargin = dpToPx(15); // 用于绘制的起始间距
    public final int endMargin = dpToPx(10); // 绘制的结束间距

    /**
     * The default of six sizes the arrays before any data arrives; setData replaces all three so
     * that pointCount, both arrays and data stay the same length.
     */
    public int pointCount = 6; // 数据点数量
    public float[] xPositions = new float[pointCount]; // 各点的X坐标
    public float[] yPositions = new float[pointCount]; // 各点的Y坐标
    public List<MinuteRainfallData> data = new ArrayList<>(pointCount); // 数据点

    public MinuteRainfallChartView(Context context) {
        super(context);
        initPaints();
    }

    public MinuteRainfallChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 初始化画笔
        initPaints();
    }

    private void initPaints() {
        // 获取设备的显示密度
        float density = getResources().getDisplayMetrics().density;
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        // 3dp of vertical room, half above the highest point and half below the lowest, so the
        // stroke is not clipped at the band edges.
        padding = density * 3.0f;
        // 初始化线条画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(density * 2f + 0.5f);
        linePaint.setColor(Color.parseColor("#16ACFF"));
        linePaint.setStyle(Paint.Style.STROKE);

        // 初始化文本画笔
        timePaint = new Paint();
        timePaint.setAntiAlias(true);
        timePaint.setColor(textColor);
        timePaint.setTextSize(12f * scaledDensity);
        timePaint.setTextAlign(Paint.Align.CENTER);

        // 初始化文本画笔
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(Color.parseColor("#B0B0B0"));
        labelPaint.setTextSize(10f * scaledDensity);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        // 初始化表格画笔
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(Color.parseColor("#EAEAEA"));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1f);

        // 填充颜色
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        // The gradient runs from y=0 to 160dp, so the fill fades to transparent past the 100dp
        // baseline that drawSegment closes to.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, (float) XNDisplayUtils.dp2px(getContext(), 160)
                ,Color.parseColor("#39BDFF"), getResources().getColor(R.color.transparent), Shader
                .TileMode.CLAMP);
        fillPaint.setShader(linearGradient);

    }

    /**
     * 更新Y轴数据
     */
    private void updateYPositions() {
        // With fewer than two points the method returns early, and yPositions keeps its previous
        // values, which are zeros after setData.
        if (data == null || data.size() < 2) return;
        // 获取雨量等级数据
        float maxDataValue = Collections.max(data, new RainLevelComparator()).getRainLevel();
        float minDataValue = Collections.min(data, new RainLevelComparator()).getRainLevel();
        float rainLevelDifference = maxDataValue - minDataValue;
        // The plot spans four 25dp bands, less the padding. If 25dp is 50 px and padding is 6,
        // this is 194. Levels 0..4 then map as follows: level 2 gives offset 97 and y = 194 - 97 +
        // 3 = 100, the maximum goes to y = 3, and the minimum goes to y = 197.
        float maxYPosition = 4 * XNDisplayUtils.dip2px(getContext(), 25) - padding;
        for (int i = 0; i < data.size(); i++) {
            //根据当前数值与最小值的差值占总差值的比例计算y坐标, 再下移 padding/2
            //所有数值相同时, 各点都位于最小值处
            float offset = rainLevelDifference == 0 ? 0f
                    : (data.get(i).getRainLevel() - minDataValue) * maxYPosition * 1.f / rainLevelDifference;
            yPositions[i] = (maxYPosition - offset) + padding / 2;
        }
    }


    private int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding ±0.5 before the int cast rounds half away from zero; for example, 15dp at density
        // 2 gives 30.5, which truncates to 30.
        return (int) ((dp >= 0 ? 1 : -1) * 0.5f + dp * density);
    }


    //Y轴刻度
    public final String[] rainLevelLabels = {"暴雨", "大雨", "中雨", "小雨"};

    /**
     * 绘制网格线和标签
     */
    private void drawGridAndLabels(Canvas canvas) {
        float nowHeight = 0f;
        // Lines fall at 25, 50, 75 and 100dp, so the first label, the heaviest grade, sits in the
        // top band, which matches the small y that updateYPositions gives high levels.
        for (int i = 0; i < rainLevelLabels.length; i++) {
            nowHeight += XNDisplayUtils.dip2px(getContext(), 25);
            String currentRainLevel = rainLevelLabels[i];
            Rect labelBounds = measureText(currentRainLevel, labelPaint);
            // The baseline is lifted by half the text height plus 4dp, so each label sits inside
            // its band just above the line.
            float labelY = (nowHeight - (labelBounds.height() / 2f) - (XNDisplayUtils.dip2px(getContext(), 4)));
            // 绘制标签
            canvas.drawText(currentRainLevel, labelBounds.width() / 2f, labelY, labelPaint);
            // 绘制网格线
            canvas.drawLine(0, nowHeight, getWidth(), nowHeight, gridPaint);
        }
    }

    /***
     * 依次读取后绘制曲线
     */
    private void drawCurves(Canvas canvas, List<MinuteRainfallData> data, float[] yValues) {
        // Both Points are reused by every segment; drawSegment overwrites their fields each time,
        // so no state carries between segments.
        Point previousPoint = new Point();
        Point currentPoint = new Point();

        for (int i = 0; i < data.size(); i++) {
            drawSegment(i, previousPoint, currentPoint, yValues, canvas);
        }
    }

    /***
     * 用于绘制当前点的区域-曲线和填充
     */
    private void drawSegment(int index, Point previousPoint, Point currentPoint, float[] yValues, Canvas canvas) {
        // Each index draws the segment to the next point, so n points give n-1 segments, and the
        // last index draws nothing.
        if (index < pointCount - 1) {
            previousPoint.y = (int) yValues[index];
            previousPoint.x = (int) xPositions[index];
            currentPoint.y = (int) yValues[index + 1];
            currentPoint.x = (int) xPositions[index + 1];

            // 计算线条段的控制点
            int controlPointX = (previousPoint.x + currentPoint.x) / 2;
            Point controlPoint1 = new Point();
            Point controlPoint2 = new Point();
            controlPoint1.y = previousPoint.y;
            controlPoint1.x = controlPointX;
            controlPoint2.y = currentPoint.y;
            controlPoint2.x = controlPointX;
            // 绘制线条段-曲线
            Path path;
            path = new Path();
            path.moveTo(previousPoint.x, previousPoint.y);
            path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, currentPoint.x, currentPoint.y);
            canvas.drawPath(path, linePaint);
            //绘制填充
            Path fillPath = new Path(path);
            fillPath.lineTo(currentPoint.x, currentPoint.y);
            float lineBottomY = 4 * XNDisplayUtils.dip2px(getContext(), 25); // 这是X轴所在的y坐标
            fillPath.lineTo(currentPoint.x,lineBottomY);
            //返回到起始位置形成一个闭合图形
            fillPath.lineTo(previousPoint.x, lineBottomY);
            fillPath.close();
            canvas.drawPath(fillPath, fillPaint);
        }
    }

    // 在底部绘制时间
    private void drawTimeLabels(Canvas canvas) {
        for (int i = 0; i < data.size(); i++) {
            String currentTime = data.get(i).getTime();
            Rect timeBounds = measureText(currentTime, timePaint);
            // The time baseline is half the text height above the view bottom, centred under each
            // point's x.
            float timeY = getHeight() - (timeBounds.height()/2f);
            canvas.drawText(currentTime, xPositions[i], timeY, timePaint);
        }
    }


    // 测量文本边界
    private Rect measureText(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }


    /***
     * 创建模拟数据
     * @param rainLevels 雨量强度数组
     */
    public static List<MinuteRainfallData> buildSampleData(int[] rainLevels) {
        // rainLevels needs at least six entries. The first entry is labelled "现在" (now), and the
        // next five are each 30 minutes later; for example, starting at 14:10 they read 14:40,
        // 15:10, 15:40, 16:10 and 16:40.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
        Date d = new Date();
        List<MinuteRainfallData> minuteList = new ArrayList<>();
        MinuteRainfallData minuterainBean = new MinuteRainfallData();
        minuterainBean.setTime("现在");
        minuterainBean.setRainLevel(rainLevels[0]);
        minuteList.add(minuterainBean);
        //开始添加数据
        long beginT = d.getTime();
        for (int i = 1; i < 6; i++) {
            MinuteRainfallData data = new MinuteRainfallData();
            data.setTime(format.format(new Date(beginT += (1000 * 60 * 30))));
            data.setRainLevel(rainLevels[i]);
            // Since the list already holds i items, inserting at i is the same as appending.
            minuteList.add(i, data);
        }
        Timber.i("ztx----->%s", minuteList);
        return minuteList;
    }


    /***
     * 自定义比较器，根据 rainLevel 进行比较
     */
    public static class RainLevelComparator implements Comparator<MinuteRainfallData> {
        @Override
        public int compare(MinuteRainfallData o1, MinuteRainfallData o2) {
            return Float.compare(o1.getRainLevel(), o2.getRainLevel());
        }
    }


    public float getXForIndex(int index) {
        // This evaluates to slotWidth times (2·index − 1); for index equal to pointCount, it
        // equals the x of the last point from updateXPositions.
        return slotWidth * ((index * 2) - 1);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // X must be filled before the curve is drawn; drawing the grid and labels after the
            // curve puts them on top of the fill.
            updateXPositions();
            updateYPositions();

            // 绘制曲线
            drawCurves(canvas, data, yPositions);
            // 绘制网格线和标签
            drawGridAndLabels(canvas);
            // 在底部绘制时间
            drawTimeLabels(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 更新X位置数据
    private void updateXPositions() {
        for (int index = 0; index < pointCount; index++) {
            // Points sit at odd multiples of slotWidth (1, 3, 5, …), which is the centre of slots
            // twice slotWidth wide; at 48 px the points fall at 48, 144, 240 and onward.
            xPositions[index] = (slotWidth * (index * 2 + 1));
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width ignores widthMeasureSpec and is the last point's x plus both margins. With six
        // points and density 2, that is 11·48 + 30 + 20 = 578 px; the height follows the parent's
        // spec.
        int desiredWidth = (int) (getXForIndex(pointCount) + startMargin + endMargin);
        int desiredHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    //设置数据
    public void setData(List<MinuteRainfallData> data) {
        this.data.clear();
        this.data.addAll(data);
        // The arrays are resized here before requestLayout, so the next measure and draw use the
        // new count.
        this.pointCount = data.size();
        //更新位置数组,让他们的长度等于数据点的数量，这样就能确保每个数据点都有相应的X轴和Y轴坐标。
        xPositions = new float[pointCount];
        yPositions = new float[pointCount];
        requestLayout();
        invalidate();
    }

}
