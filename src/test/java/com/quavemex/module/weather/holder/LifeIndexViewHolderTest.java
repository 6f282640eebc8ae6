/*
 * Checks the life-index grid: tapping an entry opens a dialog fragment tagged life_index_item that
 * shows the entry's name, brief and tips, the day's weather text and the current city.
 * tapTheUvEntry builds a themed activity and sets CurrentCity's name. It then binds two entries
 * and the weather string through LifeIndexViewHolder with the activity's fragment manager, lays
 * out the grid and clicks position 0. One test reads the dialog and closes it with OK; the other
 * recreates the activity and expects the same dialog to come back with the same text.
 */
package com.quavemex.module.weather.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.res.R;
import com.comm.res.databinding.WeatherLifeIndexLayoutBinding;
import com.quavemex.common.data.CurrentCity;
import com.quavemex.common.data.LifeIndexEntity;
import com.quavemex.common.data.LifeIndexVO;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A tapped life-index entry opens its dialog with the details and today's weather. */
@RunWith(RobolectricTestRunner.class)
public class LifeIndexViewHolderTest {

    /**
     * The id must point at a TextView, or the cast fails.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Kept so that the rotation test can recreate the same activity.
     */
    private ActivityController<AppCompatActivity> controller;

    /** Shows the 紫外线 and 洗车 entries with today's weather and taps 紫外线. */
    private AppCompatActivity tapTheUvEntry() {
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.WeatherTheme);
        AppCompatActivity activity = controller.setup().get();
        // The dialog is expected to show this name, so it is set before anything is bound.
        CurrentCity.INSTANCE.setCityName("杭州");
        WeatherLifeIndexLayoutBinding binding = WeatherLifeIndexLayoutBinding.inflate(LayoutInflater.from(activity));
        activity.setContentView(binding.getRoot());
        LifeIndexEntity uv = new LifeIndexEntity("紫外线", null, "强", "外出请涂抹防晒霜");
        // The second entry has only a name; it fills the grid but is never tapped.
        LifeIndexEntity wash = new LifeIndexEntity("洗车", null, null, null);
        new LifeIndexViewHolder(binding, "live", activity.getSupportFragmentManager())
                .bindData(new LifeIndexVO(new ArrayList<>(Arrays.asList(uv, wash)), "晴 12~24°C"));
        // Idling lets any adapter updates posted by bindData run before the layout pass.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = binding.livingIndexRecycler;
        // A manual measure and layout make the grid create view holders, so
        // findViewHolderForAdapterPosition(0) is not null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void tappingAnEntryShowsItsDetailsWithTodaysWeather() {
        AppCompatActivity activity = tapTheUvEntry();

        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("life_index_item");
        View view = dialog.requireView();
        // The name is shown followed by a colon and a space, so 紫外线 reads as "紫外线: ".
        assertEquals("紫外线: ", text(view, R.id.dialog_name));
        assertEquals("强", text(view, R.id.dialog_brief));
        assertEquals("外出请涂抹防晒霜", text(view, R.id.dialog_tips));
        assertEquals("晴 12~24°C", text(view, R.id.dialog_weather));
        assertEquals("杭州", text(view, R.id.dialog_location));
        view.findViewById(R.id.dialog_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After OK and an idle, no fragment with that tag remains in the manager, so the dialog
        // was removed.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("life_index_item"));
    }

    @Test
    public void theOpenEntryComesBackAfterARotation() {
        tapTheUvEntry();
        // recreate destroys the activity and builds a new one from its saved state. Nothing is
        // tapped again, so the dialog can only come back from that state.
        AppCompatActivity activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();

        View view = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("life_index_item")).requireView();
        assertEquals("紫外线: ", text(view, R.id.dialog_name));
        assertEquals("外出请涂抹防晒霜", text(view, R.id.dialog_tips));
        assertEquals("晴 12~24°C", text(view, R.id.dialog_weather));
    }
}
