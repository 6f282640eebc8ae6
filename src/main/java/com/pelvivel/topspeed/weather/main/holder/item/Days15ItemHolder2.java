/*
 * Shows up to sixteen days of weather on the home screen, either as a trend chart or as a list of
 * five-day pages, switched by a toggle. A full bind hands the Days16ItemBean to initView, which
 * trims the days, hides the card when there are too few, wires the toggle and the chart, and then
 * has initBannerAdapter cut the days into pages for a BannerViewPager. When ads are on, the pager
 * shows only the first page followed by an ad page; an AdCloseEvent received over EventBus, or a
 * callback from the ad view, can put all pages back. Taps on chart points or list rows open the
 * detail activity for that day.
 */
package com.pelvivel.topspeed.weather.main.holder.item;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.fortyfive.FortyFiveDaysService;
import com.comm.fortyfive.TopWeatherBean;
import com.comm.xn.libary.utils.XNDisplayUtils;
import com.fortyfivepre.weather.R;
import com.pelvivel.topspeed.weather.databinding.ItemFifteenWeatherChart2Binding;
import com.pelvivel.topspeed.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.topspeed.weather.modules.weather.adapter.HomeRvWeatherInnerAdapter;
import com.pelvivel.topspeed.weather.modules.weatherdetail.mvp.ui.activity.FivtydayDetailActivity;
import com.pelvivel.topspeed.weather.utils.ad.AdSelectUtils;
import com.view.Vp45AdView;
import com.xiaoniu.statistic.xnplus.NPEventBean;
import com.xiaoniu.statistic.xnplus.NPStatistic;
import com.xiaoniu.statistic.xnplus.NPStatisticHelper;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.CityInfoHolder;
import unnamed.AdCloseEvent;
import unnamed.FastClickHelper;

/**
 * 15天天气卡片-rv嵌套viewpager
 */
public class Days15ItemHolder2 extends CommItemHolder<Days16ItemBean> {
    /**
     * View types shared by WeatherPageItem and WeatherPagerAdapter; the adapter picks the ad
     * layout or the normal layout from them.
     */
    public static final int TYPE_WEATHER = 0;
    public static final int TYPE_AD = 1;

    /**
     * Set only by the binding constructor and cleared on the first rebuild.
     */
    public boolean isFastLoad;//是否快速加载数据
    /**
     * Remembers the toggle choice across rebuilds and ad-close events, so initView and
     * onAdCloseListener bring back list mode instead of the chart.
     */
    public boolean isListChecked = false;
    public ItemFifteenWeatherChart2Binding mWeatherChartBinding;
    public FortyFiveDaysService fortyFiveDaysService = ARouter.getInstance().navigation(FortyFiveDaysService.class);

    /**
     * Holds the trimmed days of the latest rebuild and is filled even when the card is hidden; the
     * toggle and the ad-close handler redraw the chart from it.
     */
    public List<D45WeatherX> nowDays16Entity = new ArrayList<>();
    public String areaCode = null;
    public String cityName = null;

    /**
     * Holds the same days but is refilled only when there are at least five; the pages are built
     * from it.
     */
    public List<D45WeatherX> innerList = new ArrayList<>();
    /**
     * Holds every five-day page; the pager shows either all of them or the first page plus an ad
     * page.
     */
    public List<WeatherPageItem> totalWeatherList = new ArrayList<>();
    /**
     * Stays null until the first initBannerAdapter, which is why onAdCloseListener and
     * refreshPager check it.
     */
    public BannerViewPager pagerRecyclerView;

    /**
     * Only passes the view and fragment to the base class; the chart binding and the EventBus
     * subscription are set up by the other constructor.
     */
    public Days15ItemHolder2(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }

    public Days15ItemHolder2(ItemFifteenWeatherChart2Binding weatherChartBinding) {
        super(weatherChartBinding.getRoot());
        this.mWeatherChartBinding = weatherChartBinding;

        isFastLoad = true;

        // Registration lets onAdCloseListener receive AdCloseEvent posts.
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindData(Days16ItemBean itemBean, List<Object> list) {
        super.bindData(itemBean, list);
        // Only a full bind (no payload) with the refresh flag set rebuilds the card. The flag is
        // cleared on that rebuild, so later binds of the same bean skip the rebuild.
        if (itemBean != null && itemBean.refresh) {
            if (itemBean.day16List != null && !itemBean.day16List.isEmpty() && (list == null || list.isEmpty())) {
                itemBean.refresh = false;
                areaCode = itemBean.areaCode;
                cityName = itemBean.cityName;
                initView(itemBean);

                // Reported once per rebuild, not once per bind.
                NPEventBean npEventBean = new NPEventBean();
                npEventBean.eventCode = "45day_show";
                npEventBean.pageTitle = "";
                npEventBean.pageId = "home_page";
                npEventBean.elementContent = "";
                npEventBean.elementPosition = "";
                npEventBean.elementType = "1";
                NPStatistic.onShow(npEventBean);

                if (isFastLoad) {
                    isFastLoad = false;
                }
            }
        }
    }

    public void initView(Days16ItemBean itemBean) {
        // Keeps at most the first 16 days, so 20 days become 16 and 3 stay 3. The elements are
        // copied into the holder's own lists below.
        List<D45WeatherX> originList = itemBean.day16List.subList(0, Math.min(16, itemBean.day16List.size()));

        nowDays16Entity.clear();
        nowDays16Entity.addAll(originList);
        // With fewer than five days, for example 4, the whole card is hidden and the toggle, chart
        // and pager are not set up again.
        if (originList.size() < 5) {
            setViewGone(mWeatherChartBinding.llHomeFifteenRoot);
            return;
        }
        mWeatherChartBinding.llHomeFifteenRoot.setVisibility(View.VISIBLE);
        innerList.clear();
        innerList.addAll(originList);
        // A value of 0 selects the chart and any other value selects the list. The lambda returns
        // null to satisfy the Kotlin function type the listener expects.
        mWeatherChartBinding.switchView.setOnChangeListener(integer -> {
            if (integer == 0) {
                isListChecked = false;
                mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
                mWeatherChartBinding.weatherChart.setVisibility(View.VISIBLE);
                refreshChartData(nowDays16Entity);
                NPStatisticHelper.day15Click("趋势", "");
            } else {
                isListChecked = true;
                mWeatherChartBinding.layoutWeatherList.setVisibility(View.VISIBLE);
                mWeatherChartBinding.weatherChart.setVisibility(View.GONE);


                NPStatisticHelper.day15Click("列表", "");
            }
            return null;
        });

        // Restores list mode after a rebuild; in chart mode refreshChartData also hides the list.
        if (isListChecked) {
            mWeatherChartBinding.layoutWeatherList.setVisibility(View.VISIBLE);
            mWeatherChartBinding.weatherChart.setVisibility(View.GONE);
        } else {
            refreshChartData(originList);
        }

        initBannerAdapter();
    }

    private void initBannerAdapter() {
        totalWeatherList.clear();
        // Split the days into pages of five
        for (int i = 0; i < innerList.size(); i += 5) {
            int end = Math.min(i + 5, innerList.size());
            // Each page is a subList view of innerList, so innerList must not change structurally
            // until totalWeatherList is rebuilt. initView keeps this by calling this method right
            // after refilling it.
            totalWeatherList.add(new WeatherPageItem(TYPE_WEATHER, innerList.subList(i, end)));
        }

        // Passes the inverse of the ad switch: with ads on, getWeatherList receives false and
        // returns the first page plus an ad page.
        List<WeatherPageItem> list = getWeatherList(!isShowAd());
        pagerRecyclerView = mWeatherChartBinding.pagerRecyclerView;
        // A new adapter is made on every rebuild and captures the current areaCode and cityName.
        // The pager neither loops nor auto-plays, and the indicator sizes are converted from dp to
        // pixels.
        pagerRecyclerView.setAdapter(new WeatherPagerAdapter(areaCode, cityName))
                .setAutoPlay(false)
                .setCanLoop(false)
                .setIndicatorView(mWeatherChartBinding.indicatorView)
                .setIndicatorSliderWidth(XNDisplayUtils.dip2px(mContext, 6), XNDisplayUtils.dip2px(mContext, 9))
                .setIndicatorSlideMode(4)
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(XNDisplayUtils.dip2px(mContext, 4))
                .setIndicatorHeight(XNDisplayUtils.dip2px(mContext, 6))
                .setIndicatorSliderColor(ContextCompat.getColor(mContext, R.color.color_33262626), ContextCompat.getColor(mContext, R.color.color_262626))
                .create(list);
    }

    /**
     * With true, or with fewer than two pages, it returns totalWeatherList itself. Otherwise it
     * returns a new list holding the first page and one ad page. For example, 16 days with ads on
     * give 2 entries instead of 4.
     */
    private List<WeatherPageItem> getWeatherList(boolean isShowAdHead) {
        List<WeatherPageItem> resultList;
        if (!isShowAdHead && totalWeatherList.size() >= 2) {
            resultList = new ArrayList<>(totalWeatherList.subList(0, 1));
            resultList.add(new WeatherPageItem(TYPE_AD, null));
        } else {
            resultList = totalWeatherList;
        }
        return resultList;
    }

    @Subscriber
    public void onAdCloseListener(AdCloseEvent adCloseEvent) {
        List<WeatherPageItem> list = getWeatherList(adCloseEvent.isClosed());
        if (isListChecked) {
            mWeatherChartBinding.layoutWeatherList.setVisibility(View.VISIBLE);
            if (pagerRecyclerView != null) {
                pagerRecyclerView.refreshData(list);
            }
        } else {
            if (pagerRecyclerView != null) {
                pagerRecyclerView.refreshData(list);
            }
            mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
            refreshChartData(nowDays16Entity);
        }
    }

    /**
     * The global ad switch, read again on every initBannerAdapter.
     */
    private boolean isShowAd() {
        return AdSelectUtils.INSTANCE.isShowAd();
    }


    /**
     * An inner class, so it uses the holder's mContext and methods. Its areaCode and cityName
     * shadow the holder's fields and go into list-row clicks, while chart clicks read
     * CityInfoHolder instead.
     */
    public class WeatherPagerAdapter extends BaseBannerAdapter<WeatherPageItem> {
        public String areaCode;
        public String cityName;

        public WeatherPagerAdapter(String areaCode, String cityName) {
            this.areaCode = areaCode;
            this.cityName = cityName;
        }

        @Override
        public void bindData(BaseViewHolder<WeatherPageItem> holder, WeatherPageItem data, int position, int pageSize) {
            // The type comes from the adapter's own data list at this position.
            int viewType = getViewType(position);
            if (viewType == TYPE_AD) {
                View adDays = holder.findViewById(R.id.vp_ad_days);
                if (adDays instanceof Vp45AdView) {
                    ((Vp45AdView) adDays).setCallback(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            AdSelectUtils.INSTANCE.onItemClick((Activity) mContext, () -> {
                                refreshPager();
                                return null;
                            }, () -> {
                                turnToFortyFiveDaysPage(mContext);
                                return null;
                            });
                            return null;
                        }
                    });
                }
            } else {

                // Every bind of a weather page creates a fresh vertical layout manager and inner
                // adapter for that page's days.
                RecyclerView recyclerView = holder.findViewById(R.id.recycler_view);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                HomeRvWeatherInnerAdapter adapter = getAdapter(data.getDays());
                recyclerView.setAdapter(adapter);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        handleItemClick(adapter, view, position);
                    }
                });
            }
        }

        private void handleItemClick(HomeRvWeatherInnerAdapter adapter, View view, int position) {
            List<D45WeatherX> itemList = adapter.getData();
            // Ignores positions outside the adapter's current data.
            if (!itemList.isEmpty() && position < itemList.size()) {
                D45WeatherX weatherBean = itemList.get(position);
                int id = view.getId();
                if (id == R.id.ll_item) {
                    if (FastClickHelper.isFastClick()) {
                        return;
                    }
                    // Sends the adapter's areaCode, cityName and the tapped day's date string. The
                    // statistic gets the row index within its page, so the third row of the second
                    // page reports "2".
                    Intent intent = new Intent(mContext, FivtydayDetailActivity.class);
                    intent.putExtra("areaCode", areaCode);
                    intent.putExtra("cityName", cityName);
                    intent.putExtra("date", weatherBean.getDateStr());
                    mContext.startActivity(intent);
                    NPStatisticHelper.day15Click(weatherBean.getCurrentDateForNormal(), position + "");
                }
            }
        }

        @Override
        public int getViewType(int position) {
            return mList.get(position).getType();
        }

        @Override
        public int getLayoutId(int viewType) {
            int layoutId;
            if (viewType == TYPE_AD) {
                layoutId = R.layout.weather_item_days45_ad;
            } else {
                layoutId = R.layout.weather_item_days45_normal;
            }
            return layoutId;
        }

    }


    /**
     * Shows every page and drops the ad page.
     */
    private void refreshPager() {
        if (pagerRecyclerView != null) {
            pagerRecyclerView.refreshData(totalWeatherList);
        }
    }

    private HomeRvWeatherInnerAdapter getAdapter(List<D45WeatherX> days) {
        return new HomeRvWeatherInnerAdapter(days, mContext);
    }

    /**
     * Always switches to chart mode. The click listener indexes into the list passed here, and it
     * takes the city from CityInfoHolder rather than from the bound bean. The post defers
     * refreshChartView to a later pass of the view's message queue, after the new data is set.
     */
    private void refreshChartData(List<D45WeatherX> days16Entity) {
        mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
        mWeatherChartBinding.weatherChart.setVisibility(View.VISIBLE);
        mWeatherChartBinding.weatherChart.setData(days16Entity);
        mWeatherChartBinding.weatherChart.setLineColors(Color.parseColor("#FF6F00"), Color.parseColor("#16ACFF"));
        mWeatherChartBinding.weatherChart.setOnWeatherItemClickListener((view, i, item) -> {
            if (FastClickHelper.isFastClick()) {
                return;
            }
            Intent intent = new Intent(mContext, FivtydayDetailActivity.class);
            intent.putExtra("areaCode", CityInfoHolder.getInstance().getAreaCode());
            intent.putExtra("cityName", CityInfoHolder.getInstance().getCityName());
            intent.putExtra("date", days16Entity.get(i).getDateStr());
            mContext.startActivity(intent);
        });
        mWeatherChartBinding.weatherChart.post(this::refreshChartView);
    }

    /**
     * Looks the service up on each call and does nothing when none is found.
     */
    private void turnToFortyFiveDaysPage(Context context) {
        FortyFiveDaysService fortyFiveDaysService = ARouter.getInstance().navigation(FortyFiveDaysService.class);
        if (fortyFiveDaysService != null) {
            fortyFiveDaysService.turnToFortyFiveDaysPage(context, "home_page");
        }

    }

    /**
     * Detaches the service's view from any earlier parent so it can be added again. Without a bean
     * or a service it returns an empty LinearLayout.
     */
    private ViewGroup provideTopWeatherView(Context context, TopWeatherBean topWeatherBean) {
        if (topWeatherBean != null && fortyFiveDaysService != null) {
            ViewGroup viewGroup = fortyFiveDaysService.provideItemView(context, topWeatherBean, "fortyfive_weather_45day_video",
                    "fortyfive_weather_45day_fullinsert", "home_page");
            if (viewGroup.getParent() != null) {
                ((ViewGroup) viewGroup.getParent()).removeView(viewGroup);
            }
            return viewGroup;
        } else {
            return new LinearLayout(context);
        }
    }


    /**
     * Only a visible chart is redrawn and laid out again.
     */
    public void refreshChartView() {
        if (mWeatherChartBinding.weatherChart.getVisibility() == View.VISIBLE) {
            mWeatherChartBinding.weatherChart.invalidate();
            mWeatherChartBinding.weatherChart.requestLayout();
        }
    }

    /**
     * One pager page: either TYPE_WEATHER with up to five days, or TYPE_AD with null days.
     */
    public static class WeatherPageItem {
        public int type;
        public List<D45WeatherX> days;

        public WeatherPageItem(int type, List<D45WeatherX> days) {
            this.type = type;
            this.days = days;
        }

        public List<D45WeatherX> getDays() {
            return days;
        }

        public void setDays(List<D45WeatherX> days) {
            this.days = days;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
