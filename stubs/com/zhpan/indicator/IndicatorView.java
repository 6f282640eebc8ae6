package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the banner library's page indicator (the library is not served): one rounded bar
 * per page; the current page's bar is wider and in the checked colour, and it follows the
 * scroll.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pageSize;
    private int currentPosition;
    private float offset;
    private int normalWidth = 12;
    private int checkedWidth = 18;
    private int sliderGap = 8;
    private int sliderHeight = 12;
    private int normalColor = 0xFFCCCCCC;
    private int checkedColor = 0xFF2F80ED;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        requestLayout();
    }

    public void setSliderGap(int sliderGap) {
        this.sliderGap = sliderGap;
        requestLayout();
    }

    public void setSliderHeight(int sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        setVisibility(pageSize > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    public void onPageScrolled(int position, float positionOffset) {
        currentPosition = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize == 0 ? 0 : checkedWidth + (pageSize - 1) * (normalWidth + sliderGap);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(sliderHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = 0;
        float radius = sliderHeight / 2f;
        for (int i = 0; i < pageSize; i++) {
            // The checked width moves from the current bar to the next as the page scrolls.
            float share = i == currentPosition ? 1 - offset : i == currentPosition + 1 ? offset : 0;
            float width = normalWidth + (checkedWidth - normalWidth) * share;
            paint.setColor(share >= 0.5f ? checkedColor : normalColor);
            rect.set(x, 0, x + width, sliderHeight);
            canvas.drawRoundRect(rect, radius, radius, paint);
            x += width + sliderGap;
        }
    }
}
