/*
 * Checks how CurrentCityHolder.update reaches an observer bound to a lifecycle owner. An update
 * made before observing is not replayed, and two equal updates made afterwards are both delivered,
 * so a repeated area code is not dropped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CurrentCityHolderTest {

    @Test
    public void observersHearEveryLaterCityChangeButNotAnEarlierOne() {
        CurrentCityHolder.INSTANCE.update("101010100");

        // The owner is RESUMED from construction, so it counts as active from the moment it
        // observes.
        LifecycleOwner owner = new LifecycleOwner() {
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        List<String> heard = new ArrayList<>();
        CurrentCityHolder.INSTANCE.observeCityChange(owner, areaCode -> {
            heard.add(areaCode);
            // The observer is a Kotlin function that returns Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        CurrentCityHolder.INSTANCE.update("101020100");
        CurrentCityHolder.INSTANCE.update("101020100");

        // The earlier 101010100 is absent from the expected list, and 101020100 appears twice.
        List<String> expected = new ArrayList<>();
        expected.add("101020100");
        expected.add("101020100");
        assertEquals(expected, heard);
    }
}
