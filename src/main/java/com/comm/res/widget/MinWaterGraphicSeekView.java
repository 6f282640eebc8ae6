package com.comm.res.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.comm.res.databinding.MinWaterCustomProgrossBinding;

/**
 * Seek bar of the map screens with its time labels. The bar runs from 0 to 100; the frames of an
 * animation ("interval" of them) are spread evenly over it, so a progress maps to the nearest frame
 * index and a frame index to its progress.
 */
public class MinWaterGraphicSeekView extends LinearLayout {

    public static final int MAX_PROGRESS = 100;

    /**
     * Labels of the minute-precipitation frames, which cover the next two hours.
     */
    private static final String[] WATER_TIMES = {"现在", "30分钟", "60分钟", "90分钟", "120分钟"};

    private final MinWaterCustomProgrossBinding binding;
    private int interval = 1;

    public MinWaterGraphicSeekView(Context context) {
        this(context, null);
    }

    public MinWaterGraphicSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = MinWaterCustomProgrossBinding.inflate(LayoutInflater.from(context), this, true);
        binding.seekBar.setMax(MAX_PROGRESS);
        initImageSelector();
    }

    public SeekBar getSeekBar() {
        return binding.seekBar;
    }

    /**
     * Number of frames the bar spans; fewer than one counts as one.
     */
    public void setInterval(int count) {
        interval = Math.max(count, 1);
    }

    /**
     * Frame index nearest to the current progress.
     */
    public int getProgressIndex() {
        if (interval <= 1) {
            return 0;
        }
        return Math.round(binding.seekBar.getProgress() * (interval - 1) / (float) MAX_PROGRESS);
    }

    /**
     * Moves the bar to frame [index]; indexes outside the frames stop at the ends of the bar.
     */
    public void setProgress(int index) {
        int progress = interval <= 1 ? 0 : Math.round(index * MAX_PROGRESS / (float) (interval - 1));
        binding.seekBar.setProgress(Math.max(0, Math.min(MAX_PROGRESS, progress)));
    }

    /**
     * Back to the first frame, with the labels of the minute-precipitation frames.
     */
    public void initImageSelector() {
        binding.seekBar.setProgress(0);
        setDatas(WATER_TIMES);
    }

    public void setDatas(String[] times) {
        binding.minWaterTimeView.setTimes(times);
    }

    public void setTimes(String[] times) {
        setDatas(times);
    }
}
