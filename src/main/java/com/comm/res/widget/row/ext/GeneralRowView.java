package com.comm.res.widget.row.ext;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.comm.res.databinding.WidgetRowAndroidBinding;
import com.comm.res.widget.row.RowView;

import unnamed.RowItem;

/**
 * A plain row: its label, the detail text on the right (hidden when empty) and an arrow.
 */
public class GeneralRowView extends RowView<RowItem> {

    public GeneralRowView(Context context, RowItem item) {
        super(context, item);
        WidgetRowAndroidBinding binding =
                WidgetRowAndroidBinding.inflate(LayoutInflater.from(context), this, true);
        binding.mRowIconImg.setVisibility(GONE);
        binding.mRowLabel.setText(item.getLabel());
        binding.mWidgetRowValueLabel.setText(item.getDetail());
        binding.mWidgetRowValueLabel.setVisibility(TextUtils.isEmpty(item.getDetail()) ? GONE : VISIBLE);
    }

    /**
     * The detail text, e.g. the address or e-mail a tap copies.
     */
    public String getValue() {
        return item.getDetail();
    }
}
