package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A card of settings rows: an optional title above it, its background, the colour and inset of the
 * dividers between rows, its side margin, corner radius and top/bottom margins (pixels), and the
 * rows in order.
 */
public class RowGroup {
    private String title = "";
    private int backgroundRes;
    private int dividerColor;
    private int dividerInset;
    private int groupPaddingMargin;
    private int cornerRadius;
    private int marginTop;
    private int marginBottom;
    private final List<RowItemBase> rows = new ArrayList<>();

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title == null ? "" : title; }

    public int getBackgroundRes() { return backgroundRes; }

    public void setBackgroundRes(int backgroundRes) { this.backgroundRes = backgroundRes; }

    public int getDividerColor() { return dividerColor; }

    public void setDividerColor(int dividerColor) { this.dividerColor = dividerColor; }

    public int getDividerInset() { return dividerInset; }

    public void setDividerInset(int dividerInset) { this.dividerInset = dividerInset; }

    public int getGroupPaddingMargin() { return groupPaddingMargin; }

    public void setGroupPaddingMargin(int groupPaddingMargin) { this.groupPaddingMargin = groupPaddingMargin; }

    public int getCornerRadius() { return cornerRadius; }

    public void setCornerRadius(int cornerRadius) { this.cornerRadius = cornerRadius; }

    public int getMarginTop() { return marginTop; }

    public void setMarginTop(int marginTop) { this.marginTop = marginTop; }

    public int getMarginBottom() { return marginBottom; }

    public void setMarginBottom(int marginBottom) { this.marginBottom = marginBottom; }

    public void addRow(RowItemBase row) { rows.add(row); }

    public List<RowItemBase> getRows() { return rows; }
}
