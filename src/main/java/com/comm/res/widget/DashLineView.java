/*
 * Draws one dashed line through the middle of the view, horizontal unless the line_orientation
 * attribute holds another value. The constructor builds a single dashed paint and a reusable path;
 * onSizeChanged records the size that onDraw uses to rebuild the path on every draw.
 */
package com.comm.res.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.comm.res.R;

public class DashLineView extends View {

    public int viewWidth;
    public int viewHeight;
    public String orientation;
    public int dashColor;
    public final float density;
    public Paint paint;
    public Path path;
    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 初始化操作
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.DashLineView, 0, 0);
        orientation = arr.getString(R.styleable.DashLineView_line_orientation);
        dashColor = arr.getColor(R.styleable.DashLineView_dash_color, getResources().getColor(R.color.color_E0E0E0));
        // 获取属性后，必须调用recycle方法
        arr.recycle();

        // A missing or empty attribute means horizontal; any other text except "horizontal" draws
        // a vertical line.
        if(TextUtils.isEmpty(orientation)){
            orientation = "horizontal";
        }

        density = getResources().getDisplayMetrics().density;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dashColor);
        paint.setStyle(Paint.Style.STROKE);
        // About half a dp, rounded up by 0.5 px: density 3 gives 2 px.
        paint.setStrokeWidth(0.5f * density + 0.5f);
        // 10 px dashes with 6 px gaps, not scaled by density.
        paint.setPathEffect(new DashPathEffect(new float[]{10.0f, 6.0f}, 0.0f));
        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int middle = 0;
        if (TextUtils.equals(orientation, "horizontal")) {
            middle = viewHeight / 2;
            // reset drops the previous line so the reused path never accumulates segments across
            // draws.
            path.reset();
            path.moveTo(0, middle);
            path.lineTo(viewWidth, middle);
        } else {
            middle = viewWidth / 2;
            path.reset();
            path.moveTo(middle, 0);
            path.lineTo(middle, viewHeight);
        }

        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;
    }
}
