package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DrawerDelegate;
import unnamed.IndicatorOptions;
import unnamed.ViewMeasure;

/**
 * Stand-in for the banner library's page indicator view (the library is not served): it keeps the
 * indicator's options and hands measuring and drawing to the tree's indicator drawers
 * ({@link DrawerDelegate}).
 */
public class IndicatorView extends View {
    private final IndicatorOptions options = new IndicatorOptions();
    private final DrawerDelegate drawerDelegate = new DrawerDelegate(options);

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each setter here re-measures or redraws at once, whereas the library's view applies changed
     * options only on notifyDataChanged.
     */
    public void setSliderWidth(int normalWidth, int checkedWidth) {
        options.setSliderWidth(normalWidth, checkedWidth);
        requestLayout();
    }

    public void setSliderGap(int sliderGap) {
        options.setSliderGap(sliderGap);
        requestLayout();
    }

    public void setSliderHeight(int sliderHeight) {
        options.setSliderHeight(sliderHeight);
        requestLayout();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        options.setSliderColor(normalColor, checkedColor);
        invalidate();
    }

    public void setSlideMode(int slideMode) {
        options.setSlideMode(slideMode);
        invalidate();
    }

    /** Picks the drawer of this style. */
    public void setIndicatorStyle(int indicatorStyle) {
        options.setIndicatorStyle(indicatorStyle);
        drawerDelegate.updateOptions(options);
        requestLayout();
    }

    public void setPageSize(int pageSize) {
        options.setPageSize(pageSize);
        setVisibility(pageSize > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    public void onPageScrolled(int position, float positionOffset) {
        options.setCurrentPosition(position);
        options.setSlideProgress(positionOffset);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewMeasure.MeasuredSize size = drawerDelegate.measureContent(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size.getWidth(), size.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawerDelegate.draw(canvas);
    }
}
