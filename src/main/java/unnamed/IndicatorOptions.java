/*
 * Holds the mutable state the page indicator drawers share. This covers the page count, the
 * current position and scroll progress, bar widths, gap and height, two colours, a slide mode and
 * a style. No setter checks its value. The widths and colours come in pairs, and one call sets
 * each pair.
 */
package unnamed;

/**
 * What the page indicator's drawers draw from: the page count and scroll position, the bar sizes
 * (in pixels), the colours, the slide mode and the drawing style.
 */
public class IndicatorOptions {
    /**
     * Stored as given; this class gives no meaning to the style or mode values.
     */
    private int indicatorStyle;
    private int slideMode;
    /**
     * Number of pages, and so the number of bars.
     */
    private int pageSize;
    private int currentPosition;
    /**
     * Fraction of the way to the next page. For example, 0.25 means a quarter of the swipe from
     * currentPosition is done.
     */
    private float slideProgress;
    /**
     * Unselected and selected widths may differ. For example, 10 and 30 pixels make the current
     * page's bar three times as wide.
     */
    private float normalSliderWidth;
    private float checkedSliderWidth;
    /**
     * Space left between neighbouring bars, in pixels.
     */
    private float sliderGap;
    private float sliderHeight;
    /**
     * normalColor paints the unselected bars and checkedColor the selected one.
     */
    private int normalColor;
    private int checkedColor;

    public int getIndicatorStyle() {
        return indicatorStyle;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public int getSlideMode() {
        return slideMode;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /** How far the pager has moved from the current page towards the next one, 0 to 1. */
    public float getSlideProgress() {
        return slideProgress;
    }

    public void setSlideProgress(float slideProgress) {
        this.slideProgress = slideProgress;
    }

    public float getNormalSliderWidth() {
        return normalSliderWidth;
    }

    public float getCheckedSliderWidth() {
        return checkedSliderWidth;
    }

    /**
     * One call sets both widths; neither width has a setter of its own.
     */
    public void setSliderWidth(float normalSliderWidth, float checkedSliderWidth) {
        this.normalSliderWidth = normalSliderWidth;
        this.checkedSliderWidth = checkedSliderWidth;
    }

    public float getSliderGap() {
        return sliderGap;
    }

    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
    }

    public float getSliderHeight() {
        return sliderHeight;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getCheckedColor() {
        return checkedColor;
    }

    /**
     * Both colours change together; neither has a setter of its own.
     */
    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }
}
