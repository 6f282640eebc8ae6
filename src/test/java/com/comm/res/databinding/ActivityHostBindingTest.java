/*
 * Inflates the host layout through its generated binding under the app theme. It checks that the
 * bottom navigation menu holds exactly the five tab ids in the order the pager expects, and that
 * selecting an item by id is reflected back by getSelectedItemId.
 */
package com.comm.res.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;

import com.comm.res.R$id;
import com.comm.res.R$style;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityHostBindingTest {

    @Test
    public void hostLayoutCarriesTheFiveTabsInPagerOrder() {
        ActivityHostBinding binding = ActivityHostBinding.inflate(LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R$style.WeatherTheme)));
        Menu menu = binding.bottomNavView.getMenu();

        // MainViewModel.tabs maps these item ids to pager positions 0..4
        int[] tabs = {R$id.nav_home, R$id.nav_day45_weather, R$id.nav_voice, R$id.nav_air_quality, R$id.nav_setting};
        // The size is checked first, so a missing or extra item fails on the count rather than on
        // an index lookup.
        assertEquals(tabs.length, menu.size());
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i], menu.getItem(i).getItemId());
        }
        // Selecting the middle item shows that selection by id works on an item other than the
        // first.
        binding.bottomNavView.setSelectedItemId(R$id.nav_voice);
        assertEquals(R$id.nav_voice, binding.bottomNavView.getSelectedItemId());
    }
}
