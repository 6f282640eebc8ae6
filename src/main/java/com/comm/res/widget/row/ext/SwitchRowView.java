package com.comm.res.widget.row.ext;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.comm.res.databinding.WidgetRowSwitchBinding;
import com.comm.res.widget.row.ContainerView;
import com.comm.res.widget.row.RowView;

import unnamed.RowSwitchItem;

/**
 * A row with a switch: label, tag (hidden when empty), tip and the switch, which starts in the
 * item's open state. A tap on the row flips the switch; every flip is reported as a click on the
 * row, after the switch has its new state.
 */
public class SwitchRowView extends RowView<RowSwitchItem> {

    private final WidgetRowSwitchBinding binding;

    public SwitchRowView(Context context, RowSwitchItem item) {
        super(context, item);
        binding = WidgetRowSwitchBinding.inflate(LayoutInflater.from(context), this, true);
        binding.mRowLabel.setText(item.getLabel());
        binding.mTagLabel.setText(item.getTag());
        binding.mTagLabel.setVisibility(TextUtils.isEmpty(item.getTag()) ? GONE : VISIBLE);
        binding.mWidgetRowValueLabel.setText(item.getTip());
        binding.notifySwitchButton.setChecked(item.getOpen());
    }

    public boolean isChecked() {
        return binding.notifySwitchButton.isChecked();
    }

    @Override
    public void setOnRowClickListener(ContainerView.OnRowClickListener listener) {
        setOnClickListener(v -> binding.notifySwitchButton.toggle());
        binding.notifySwitchButton.setOnCheckedChangeListener(
                (button, checked) -> listener.onRowClick(this));
    }
}
