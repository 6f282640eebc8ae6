package com.comm.res.widget.row.ext;

import android.content.Context;
import android.view.LayoutInflater;

import com.comm.res.databinding.WidgetRowPerimissionBinding;
import com.comm.res.widget.row.RowView;

import unnamed.PermissionRowItem;

/**
 * A permission row: its title and whether the permission is granted ("已开启") or not ("去设置").
 */
public class PermissionRowView extends RowView<PermissionRowItem> {

    public PermissionRowView(Context context, PermissionRowItem item) {
        super(context, item);
        WidgetRowPerimissionBinding binding =
                WidgetRowPerimissionBinding.inflate(LayoutInflater.from(context), this, true);
        if (item.getCornerBg() != 0) {
            binding.getRoot().setBackgroundResource(item.getCornerBg());
        }
        binding.mRowLabel.setText(item.getTitle());
        binding.mWidgetRowValueLabel.setText(item.getValue() ? "已开启" : "去设置");
    }

    /**
     * Whether the permission was granted when the row was built.
     */
    public boolean getValue() {
        return item.getValue();
    }
}
