package com.comm.res.widget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MinWaterGraphicSeekViewTest {

    @Test
    public void progressMapsToTheNearestFrameAndBack() {
        MinWaterGraphicSeekView view = new MinWaterGraphicSeekView(RuntimeEnvironment.getApplication());
        // the map screen spreads its 25 frames over the bar
        view.setInterval(25);

        view.setProgress(12);
        assertEquals(50, view.getSeekBar().getProgress());
        assertEquals(12, view.getProgressIndex());

        // a drag to 52 shows frame 12 (12.48), to 100 the last frame
        view.getSeekBar().setProgress(52);
        assertEquals(12, view.getProgressIndex());
        view.getSeekBar().setProgress(100);
        assertEquals(24, view.getProgressIndex());

        // playback past the last frame stops at the end of the bar; a reset goes back to frame 0
        view.setProgress(30);
        assertEquals(100, view.getSeekBar().getProgress());
        view.initImageSelector();
        assertEquals(0, view.getProgressIndex());
    }
}
