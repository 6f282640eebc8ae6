/*
 * Robolectric tests that drive the news card against the server run by the AppOnStandInServer
 * rule. Most tests add a NewsFragment for one channel to a bare FragmentActivity, wait with await
 * until rows arrive, then lay the list out by hand so that rows get view holders before the test
 * reads them. Later pages come from tapping the footer or from scrolling, and each step waits for
 * the new item count. The tab test binds a NewsCategoryViewHolder to a real card layout. The last
 * test drives NewsViewModel directly through next(), which clears its LiveData before each load.
 */
package com.quavemex.module.weather.home;

import static server.AppOnStandInServer.await;
import static server.AppOnStandInServer.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.res.R;
import com.comm.res.databinding.WeatherNewsCategoryBinding;
import com.component.webview.WebViewActivity;
import com.quavemex.common.data.NewsCategoryData;
import com.quavemex.common.data.biz.HotInfo;
import com.quavemex.common.data.biz.NewsChannel;
import com.quavemex.module.weather.holder.NewsCategoryViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.AppOnStandInServer;

/**
 * The news card: the card gets its channels from the news server, a channel tab
 * pages its articles, a row opens the article.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {
    /**
     * Runs the server for each test; the tests use app.server.port() to build the expected article
     * URL and app.server.stop() to make the next request fail.
     */
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();
    private FragmentActivity activity;




    private void startActivity() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup() runs onCreate, so views inflated afterwards resolve
        // WeatherTheme attributes.
        controller.get().setTheme(R.style.WeatherTheme);
        activity = controller.setup().get();
    }

    /** The weather channel's tab, shown and laid out tall enough to bind every row. */
    private RecyclerView showChannel() throws InterruptedException {
        startActivity();
        NewsFragment fragment = NewsFragment.Companion.newInstance(new NewsChannel("weather", "天气", "qihu_information"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getChildRecyclerView();
        // The footer alone makes a count of 1, so a count above 1 means the first page has been
        // added.
        await("no answer", () -> list.getAdapter().getItemCount() > 1);
        return list;
    }

    private static void layout(RecyclerView list) {
        // Idling the main looper runs the adapter updates posted by the load before the list is
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        // The very tall bounds give every row a bound view holder; otherwise
        // findViewHolderForAdapterPosition returns null for rows outside the laid-out area.
        list.layout(0, 0, 1080, 100000);
    }

    private static String text(RecyclerView list, int position, int id) {
        layout(list);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static TextView footer(RecyclerView list) {
        layout(list);
        // The footer is always the last adapter position, and its itemView is itself the TextView.
        return (TextView) list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
    }

    private static void tapFooter(RecyclerView list) {
        footer(list).performClick();
    }

    @Test
    public void channelLoadsAPageTheFooterAppendsTheNextAndARowOpensItsArticle() throws Exception {
        RecyclerView list = showChannel();
        // 10 articles, ad rows at 1, 5 and 9, then the footer
        assertEquals(14, list.getAdapter().getItemCount());
        // 99 is the ad row style type, the same value adRows() looks for.
        assertEquals(99, list.getAdapter().getItemViewType(1));
        assertTrue(text(list, 0, R.id.tv_title).startsWith("北京今日"));

        tapFooter(list);
        // 27 = the 14 rows of page 1 + 10 articles + 3 ads from page 2; the footer is not counted
        // twice.
        await("no answer", () -> list.getAdapter().getItemCount() == 27);
        // page 2 starts with the 11th city, after the 13 rows of page 1
        assertTrue(text(list, 13, R.id.tv_title).startsWith("天津今日"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // The row opens WebViewActivity with the article URL in the "key_url" extra, built on the
        // test server's port.
        assertEquals("http://127.0.0.1:" + app.server.port() + "/news/item/weather/101010100", started.getStringExtra("key_url"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        RecyclerView list = showChannel();
        shadowOf(Looper.getMainLooper()).idle();
        // Exact 1080 x 1500 specs show only part of the list, unlike the helper's 100000 px
        // layout, so the scroll below has real distance to cover.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1500);
        // Scrolling far past the last row reaches the end of the list, which must start the next
        // page load with no footer tap.
        list.scrollBy(0, 100000);
        await("the next page", () -> list.getAdapter().getItemCount() == 27);
    }

    @Test
    public void aShortPageEndsTheList() throws Exception {
        RecyclerView list = showChannel();
        // 45 cities: pages 2 to 4 are full, page 5 holds 5 articles
        for (int page = 2; page <= 5; page++) {
            // The count is read fresh on each pass, so every await waits for exactly the page just
            // requested.
            int before = list.getAdapter().getItemCount();
            tapFooter(list);
            await("no answer", () -> list.getAdapter().getItemCount() > before);
        }
        // 4 pages of 13 rows, 5 articles with 2 ad rows, the footer
        assertEquals(4 * 13 + 7 + 1, list.getAdapter().getItemCount());
        assertEquals("没有更多了", footer(list).getText().toString());
    }

    @Test
    public void aFailedNextPageKeepsTheRowsAndOffersARetry() throws Exception {
        RecyclerView list = showChannel();
        // Stopping the server after page 1 makes the page 2 request fail.
        app.server.stop();
        tapFooter(list);
        await("no answer", () -> footer(list).getText().toString().equals("加载失败，点击重试"));
        // Still 14: a failed load neither clears page 1 nor adds rows.
        assertEquals(14, list.getAdapter().getItemCount());
        assertTrue(text(list, 0, R.id.tv_title).startsWith("北京今日"));
    }

    @Test
    public void cardShowsAChannelTabPerServerChannelAndSwitchingShowsThatChannelsArticles() throws Exception {
        startActivity();
        WeatherNewsCategoryBinding binding = WeatherNewsCategoryBinding.inflate(LayoutInflater.from(activity));
        activity.setContentView(binding.getRoot());
        List<String> selected = new ArrayList<>();
        // The callback records each selected channel name, so the test can see that the swipe
        // reached the holder.
        NewsCategoryViewHolder holder = new NewsCategoryViewHolder(activity, binding, (position, name) -> selected.add(name));

        // Binding empty data makes the holder fetch its channels; the server returns three, one
        // tab each.
        holder.bindData(new NewsCategoryData());
        await("no answer", () -> binding.newsTabLayout.getTabCount() == 3);
        // Each tab keeps its label TextView in its tag.
        assertEquals("出行", ((TextView) binding.newsTabLayout.getTabAt(1).getTag()).getText().toString());

        binding.newsViewPager.setCurrentItem(1, false);
        await("no answer", () -> selected.contains("出行"));
        // "f1" is the tag ViewPager2's FragmentStateAdapter gives the fragment for item 1.
        NewsFragment page = (NewsFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        await("no answer", () -> page.getChildRecyclerView().getAdapter().getItemCount() > 1);
        // The holder must report the visible page's list as its current child list.
        assertEquals(holder.getCurrentChildRecyclerView(), page.getChildRecyclerView());

        // the card shows the channel's articles: tapping the first opens it
        shadowOf(Looper.getMainLooper()).idle();
        // The rule's tap() helper delivers the tap; the idle before it lets the new rows bind.
        tap(page.getChildRecyclerView().findViewHolderForAdapterPosition(0).itemView);
        assertEquals(WebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static List<HotInfo> next(NewsViewModel model, Runnable load) throws InterruptedException {
        // Clearing the value first keeps the await from matching the previous page's finished
        // result.
        model.getInfo().setValue(null);
        load.run();
        // Waits until a result exists and is no longer in the loading state; the load must also
        // have succeeded.
        await("no answer", () -> model.getInfo().getValue() != null && !model.getInfo().getValue().isLoading());
        assertTrue(model.getInfo().getValue().isSuccess());
        return model.getInfo().getValue().getData();
    }

    private static List<String> adRows(List<HotInfo> page) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < page.size(); i++) {
            // Each ad row is written as "index:adPosition", e.g. "1:45day_info_ad1".
            if (page.get(i).getStyleType() == 99) rows.add(i + ":" + page.get(i).getAdPosition());
        }
        return rows;
    }

    @Test
    public void firstPageCarriesAds1To3AndLaterPagesAds4And5() throws Exception {
        NewsViewModel model = new NewsViewModel();
        model.setChannel(new NewsChannel("weather", "天气", "qihu_information"));
        List<HotInfo> first = next(model, model::pullToDown);
        assertEquals(Arrays.asList("1:45day_info_ad1", "5:45day_info_ad2", "9:45day_info_ad3"), adRows(first));
        List<HotInfo> second = next(model, model::pullToUp);
        // Later pages take ad4 and ad5, and ad5 fills the third slot as well.
        assertEquals(Arrays.asList("1:45day_info_ad4", "5:45day_info_ad5", "9:45day_info_ad5"), adRows(second));
    }
}
