/*
 * Adds the old news tab to a bare FragmentActivity, takes the home NewsFragment it hosts in its
 * child container, and waits until that fragment's list shows the server's articles. Layout is
 * forced inside the wait so that rows get view holders. The test passes when the first row's title
 * starts with 北京今日.
 */
package com.pelvivel.main.weather.hotnews.fragment;

import static org.junit.Assert.assertTrue;
import static server.AppOnStandInServer.await;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.res.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AppOnStandInServer;

/** The old news tab shows the app's news list with the news server's articles. */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();

    @Test
    public void showsTheServersNews() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsFragment tab = NewsFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        // The fully qualified name is needed because the tab and the fragment it hosts are both
        // called NewsFragment.
        com.quavemex.module.weather.home.NewsFragment news = (com.quavemex.module.weather.home.NewsFragment)
                tab.getChildFragmentManager().findFragmentById(com.fortyfivepre.weather.R.id.fragment_container);
        RecyclerView list = news.getChildRecyclerView();
        await("news shown", () -> {
            // A count of one or fewer counts as not loaded yet.
            if (list.getAdapter().getItemCount() <= 1) return false;
            list.measure(0, 0);
            // Measure and layout with a fixed size run on each poll; without them no view holder
            // is bound and findViewHolderForAdapterPosition returns null.
            list.layout(0, 0, 1080, 10000);
            return list.findViewHolderForAdapterPosition(0) != null;
        });
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        // The actual title is passed as the failure message, so a mismatch shows what was
        // displayed.
        assertTrue(title.getText().toString(), title.getText().toString().startsWith("北京今日"));
    }
}
