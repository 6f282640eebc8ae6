/*
 * Builds a settings list from a RowGroupList: each group becomes an inflated card added to this
 * vertical layout, and its items become row views separated by dividers. initializeData only
 * stores the groups and the listener. notifyDataChanged throws away every child and rebuilds from
 * the stored data, so it must run again after the data or the listener changes. Taps reach
 * OnRowClickListener with the row view itself, whose getRowId identifies the item.
 */
package com.comm.res.widget.row;

import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import com.comm.res.databinding.WidgetRowGroupGeneralBinding;
import com.comm.res.widget.row.ext.GeneralRowView;
import com.comm.res.widget.row.ext.PermissionRowView;
import com.comm.res.widget.row.ext.SwitchRowView;

import unnamed.PermissionRowItem;
import unnamed.RowGroup;
import unnamed.RowGroupList;
import unnamed.RowItem;
import unnamed.RowItemBase;
import unnamed.RowSwitchItem;

/**
 * Settings screen body: one card per group (its title above it), the rows of the group inside,
 * divided by lines. initializeData takes the groups and the click handler; notifyDataChanged
 * (re)builds the views from them.
 */
public class ContainerView extends LinearLayout {

    /**
     * The Row passed in is the RowView that was tapped, or whose switch changed.
     */
    public interface OnRowClickListener {
        void onRowClick(Row row);
    }

    private RowGroupList data;
    private OnRowClickListener listener;

    public ContainerView(Context context) {
        this(context, null);
    }

    public ContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Changes no views; nothing appears until notifyDataChanged is called.
     */
    public void initializeData(RowGroupList data, OnRowClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    public void notifyDataChanged() {
        // Clearing first keeps repeated calls from stacking duplicate cards; with null data the
        // view is left empty.
        removeAllViews();
        if (data == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (RowGroup group : data.getGroups()) {
            // Inflating with this as the parent, but not attached, gives the root
            // LinearLayout.LayoutParams, which the cast on the next line needs before margins can
            // be set.
            WidgetRowGroupGeneralBinding binding = WidgetRowGroupGeneralBinding.inflate(inflater, this, false);
            LayoutParams params = (LayoutParams) binding.getRoot().getLayoutParams();
            // Both horizontal margins use the same group value; top and bottom come from the group
            // separately.
            params.setMargins(group.getGroupPaddingMargin(), group.getMarginTop(),
                    group.getGroupPaddingMargin(), group.getMarginBottom());
            addView(binding.getRoot(), params);

            binding.mGroupTitleLabel.setText(group.getTitle());
            // A null or empty title hides the label, so no blank space is left above the card.
            binding.mGroupTitleLabel.setVisibility(TextUtils.isEmpty(group.getTitle()) ? GONE : VISIBLE);
            LinearLayout rows = binding.mGroupViewContainer;
            rows.setOrientation(VERTICAL);
            // A value of 0 means no background resource, so the layout's own background stays.
            if (group.getBackgroundRes() != 0) {
                rows.setBackgroundResource(group.getBackgroundRes());
            }
            roundCorners(rows, group.getCornerRadius());
            for (int i = 0; i < group.getRows().size(); i++) {
                // Dividers go only between rows, so n rows get n - 1 dividers.
                if (i > 0) {
                    rows.addView(divider(group));
                }
                RowView<?> rowView = createRowView(group.getRows().get(i));
                // Without a listener, row views get no click handling at all, including the
                // tap-to-toggle of switch rows.
                if (listener != null) {
                    rowView.setOnRowClickListener(listener);
                }
                rows.addView(rowView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * The view for an item, chosen by its type: switch, permission or a plain row.
     */
    private RowView<?> createRowView(RowItemBase item) {
        // Any type other than the two strings is cast to RowItem, so such items must be RowItem
        // instances.
        switch (item.getType()) {
            case "row_switch":
                return new SwitchRowView(getContext(), (RowSwitchItem) item);
            case "row_permission":
                return new PermissionRowView(getContext(), (PermissionRowItem) item);
            default:
                return new GeneralRowView(getContext(), (RowItem) item);
        }
    }

    /**
     * A one-pixel line in the group's divider colour, indented by its divider inset on both sides.
     */
    private View divider(RowGroup group) {
        View line = new View(getContext());
        line.setBackgroundColor(group.getDividerColor());
        // The height is one raw pixel, not one dp.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        params.setMargins(group.getDividerInset(), 0, group.getDividerInset(), 0);
        line.setLayoutParams(params);
        return line;
    }

    private static void roundCorners(View view, int radius) {
        // A zero or negative radius leaves the view unclipped.
        if (radius <= 0) {
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The outline is built from the view's size each time it is asked for, so the
                // rounded rectangle follows later size changes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Clipping to the outline also clips the row children and their backgrounds to the rounded
        // corners.
        view.setClipToOutline(true);
    }
}
