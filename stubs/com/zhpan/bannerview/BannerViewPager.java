package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

/**
 * Stand-in for the banner library's pager (the library is not served): a ViewPager2 of the
 * adapter's pages, with an optional {@link IndicatorView} that follows the page.
 * Auto-play and looping are not offered: the app turns both off.
 */
public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private IndicatorView indicatorView;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicatorView != null) {
                    indicatorView.onPageScrolled(position, positionOffset);
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        return this;
    }

    /** Auto-play is not offered; the app passes false. */
    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        // The flag is ignored here, unlike the library, where true starts timed page turns.
        return this;
    }

    /** Looping is not offered; the app passes false. */
    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
        return this;
    }

    /**
     * Here these indicator setters only reach an indicator view that is already set, so calls made
     * before setIndicatorView are lost; the library keeps them in its options and applies them on
     * create.
     */
    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        if (indicatorView != null) indicatorView.setSliderWidth(normalWidth, checkedWidth);
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int mode) {
        if (indicatorView != null) indicatorView.setSlideMode(mode);
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        if (indicatorView != null) indicatorView.setIndicatorStyle(style);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        if (indicatorView != null) indicatorView.setSliderGap(gap);
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        if (indicatorView != null) indicatorView.setSliderHeight(height);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        if (indicatorView != null) indicatorView.setSliderColor(normalColor, checkedColor);
        return this;
    }

    /** Shows these pages, from the first. */
    public void create(List<T> data) {
        refreshData(data);
        viewPager.setCurrentItem(0, false);
    }

    /** Replaces the pages, keeping the current page where it still exists. */
    public void refreshData(List<T> data) {
        adapter.setData(data);
        if (indicatorView != null) {
            indicatorView.setPageSize(adapter.getItemCount());
            indicatorView.onPageScrolled(viewPager.getCurrentItem(), 0f);
        }
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public boolean isUserInputEnabled() {
        return viewPager.isUserInputEnabled();
    }

    public void setUserInputEnabled(boolean enabled) {
        viewPager.setUserInputEnabled(enabled);
    }
}
