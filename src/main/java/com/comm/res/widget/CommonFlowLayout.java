/*
 * Lays children out left to right and wraps to a new row whenever the next child, with its
 * horizontal margins, would pass the width. onMeasure measures each child and sums row heights and
 * the widest row to size the view when a dimension is not EXACTLY; onLayout repeats the same
 * wrapping against the actual width, stores the result in rows and rowHeights, and places each
 * child at its margins from the top left. The layout-params overrides give every child
 * MarginLayoutParams, which both passes cast to.
 */
package com.comm.res.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义流式布局
 *
 */
public class CommonFlowLayout extends ViewGroup {

    /**
     * Rebuilt from scratch on every onLayout; rowHeights.get(i) is the tallest child, margins
     * included, of rows.get(i).
     */
    public List<List<View>> rows = new ArrayList<>();

    public List<Integer> rowHeights = new ArrayList<>();

    public CommonFlowLayout(Context context) {
        this(context, null);
    }

    public CommonFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public android.view.ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new android.view.ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected android.view.ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected android.view.ViewGroup.LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(android.view.ViewGroup.LayoutParams p) {
        // Rejecting other params makes the framework convert them through generateLayoutParams(p),
        // so the MarginLayoutParams casts below hold.
        return p instanceof MarginLayoutParams;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        rowHeights.clear();
        int width = getWidth();

        int lineWidth = 0;

        List<View> lineViews = new ArrayList<>();
        int lineHeight = 0;

        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();

            // Example with width 300 and three children 120 wide, no margins: the third gives 120
            // + 240 > 300 and starts row two. A first child wider than the whole width pushes an
            // empty row of height 0 ahead of itself.
            if (cWidth + lp.leftMargin + lp.rightMargin + lineWidth > width) {
                rowHeights.add(lineHeight);

                rows.add(lineViews);

                lineWidth = 0;
                lineHeight = 0;
                lineViews = new ArrayList<>();
            }
            lineWidth += cWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, cHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);
        }
        // 处理最后一行
        rowHeights.add(lineHeight);
        // The last row is always added, so with no children rows holds one empty row.
        rows.add(lineViews);
        // 设置子View的位置
        int left = 0;
        int top = 0;
        int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            List<View> rowViews = rows.get(i);

            lineHeight = rowHeights.get(i);

            for (int j = 0; j < rowViews.size(); j++) {
                View child = rowViews.get(j);

                // GONE children are skipped here but still count toward the row widths built
                // above.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child
                        .getLayoutParams();

                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);

                left += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
            }

            left = 0;
            // Positions start at 0,0 and ignore padding; each row starts at the left edge, below
            // the previous row's tallest child.
            top += lineHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;
        // 记录每一行的宽度与高度
        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // measureChild passes the parent spec less padding, but not less the child's margins.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap test as onLayout but against the spec size; width keeps the widest
            // finished row, or a lone child wider than the spec.
            if (lineWidth + childWidth > widthSpecSize) {
                // 对比得到最大宽度
                width = Math.max(width, Math.max(lineWidth, childWidth));  //纪录当前Viewgroup宽度
                lineWidth = childWidth;
                // 咱们的高度添加，开启新的行
                height += lineHeight;

                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                // 对比得到最大高度
                lineHeight = Math.max(lineHeight, childHeight); //纪录当前最大View高度
            }
            // 处理最后一个子View
            if (i == cCount - 1) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
            }
        }

        // EXACTLY keeps the parent's size; AT_MOST and UNSPECIFIED both take the content size,
        // which is not capped at the spec.
        setMeasuredDimension(widthSpecMode == MeasureSpec.EXACTLY ? widthSpecSize : width, heightSpecMode == MeasureSpec.EXACTLY ? heightSpecSize : height);
    }
}
