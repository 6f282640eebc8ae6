/*
 * Inflates five label views and five line views into this layout and keeps them in two arrays in
 * the same order. setTimes walks both arrays together, showing and filling the first entries for
 * the given labels and hiding and clearing the rest.
 */
package com.comm.res.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.comm.res.databinding.MinWaterTimeViewBinding;

/**
 * The time labels under the seek bar of the map screens: up to five labels, each with its tick
 * line. Labels past the given count are hidden.
 */
public class MinWaterTimeLayout extends LinearLayout {

    /**
     * Index i of labels and lines belongs to the same slot; both arrays hold five views.
     */
    private final TextView[] labels;
    private final View[] lines;

    public MinWaterTimeLayout(Context context) {
        this(context, null);
    }

    public MinWaterTimeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        MinWaterTimeViewBinding binding =
                MinWaterTimeViewBinding.inflate(LayoutInflater.from(context), this, true);
        labels = new TextView[]{binding.tvTime1, binding.tvTime2, binding.tvTime3, binding.tvTime4,
                binding.tvTime5};
        lines = new View[]{binding.viewFirstLine, binding.viewSecondLine, binding.viewThirdLine,
                binding.viewForthLine, binding.viewLastLine};
    }

    public void setTimes(String[] times) {
        for (int i = 0; i < labels.length; i++) {
            // Example: three times show slots 0 to 2 and hide slots 3 and 4; times past the fifth
            // are ignored. A null array throws.
            int visibility = i < times.length ? View.VISIBLE : View.GONE;
            labels[i].setVisibility(visibility);
            lines[i].setVisibility(visibility);
            // Clears hidden labels so no earlier text remains if they are shown again.
            labels[i].setText(i < times.length ? times[i] : null);
        }
    }
}
