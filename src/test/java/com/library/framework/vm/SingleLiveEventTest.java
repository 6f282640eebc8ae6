package com.library.framework.vm;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The splash and host screens navigate on these events: each one is handled once and not again
 * when the screen observes anew (after a rotation).
 */
@RunWith(RobolectricTestRunner.class)
public class SingleLiveEventTest {

    @Test
    public void eventIsDeliveredOnceAndNotReplayed() {
        ComponentActivity owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SingleLiveEvent<String> host = new SingleLiveEvent<>();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();

        host.observe(owner, first::add);
        host.setValue("go host");
        host.observe(owner, second::add);
        host.setValue("again");

        assertEquals(List.of("go host", "again"), first);
        assertEquals(List.of(), second);
    }
}
