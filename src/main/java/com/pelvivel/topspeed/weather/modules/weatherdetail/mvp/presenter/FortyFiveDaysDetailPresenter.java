/*
 * Drives a forty-five-day forecast screen. It shows cached days first, fetches fresh data through
 * the model when the cache is empty or expired, and reports each result to the view. A successful
 * fetch is saved by city code in Days45Cache and converted by WeatherDataHelper.loadDays. Only
 * then does the view get the day list through onResponse and a completion flag through
 * onCompleted. Separately, the presenter fetches real-time weather for all followed cities and a
 * rain and temperature trend for the chart. Each subscription works on the IO scheduler, delivers
 * on the main thread and is bound to the view's lifecycle.
 */
package com.pelvivel.topspeed.weather.modules.weatherdetail.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.quavemex.common.data.D45WeatherX;
import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.CitiesRealTimeWeatherVO;
import unnamed.JsonUtils;
import com.pelvivel.topspeed.weather.main.bean.Days16Bean;
import com.quavemex.common.data.HomeWeatherEntity;
import com.quavemex.common.data.RealWeatherEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.weather.module_days.mvp.entity.D45RainTrendTip;
import com.quavemex.common.data.AttentionCityEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AttentionCityManager;
import unnamed.CityCodeHelper;
import unnamed.Days45Cache;
import unnamed.DaysCallback;
import unnamed.FortyFiveDaysContract;
import unnamed.WeatherDataHelper;

@ActivityScope
public class FortyFiveDaysDetailPresenter extends BasePresenter<FortyFiveDaysContract.Model, FortyFiveDaysContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public FortyFiveDaysDetailPresenter(FortyFiveDaysContract.Model model, FortyFiveDaysContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取45天天气数据
     */
    private void request45DaysData(String cityCode) {
        // An empty or null code returns without telling the view anything, so onCompleted is not
        // called for it.
        if (TextUtils.isEmpty(cityCode)) {
            return;
        }
        mModel.getWeather45DayList(cityCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //结果在主线程处理
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeWeatherEntity>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // A thrown error reaches the view as null data with code 999 and the
                        // throwable's message before the error handler receives it.
                        mRootView.onResponse(null, 999, t.getMessage());
                        mRootView.onCompleted(false);
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseResponse<HomeWeatherEntity> responseBean) {
                        Log.i("ztx", "onNext: " + responseBean.toString());

                        // A success response can still fail here: null data or an empty d45 list
                        // is reported with the response's own code and message and completes with
                        // false.
                        if (responseBean.isSuccess()) {
                            HomeWeatherEntity weatherDetail = responseBean.getData();
                            if (weatherDetail == null) {
                                mRootView.onResponse(null, responseBean.getCode(), responseBean.getMsg());
                                mRootView.onCompleted(false);
                                return;
                            }
                            List<D45WeatherX> d45Weather = weatherDetail.getD45Weather();
                            if (d45Weather == null || d45Weather.size() == 0) {
                                mRootView.onResponse(null, responseBean.getCode(), responseBean.getMsg());
                                mRootView.onCompleted(false);

                                return;
                            }
                            // The cache stores the JSON of this Days16Bean, which
                            // getDay45WeatherList later hands back to loadDays as a string.
                            Days16Bean days16Bean = new Days16Bean();
                            days16Bean.days = d45Weather;

                            Days45Cache.saveCache(cityCode, JsonUtils.INSTANCE.toJson(days16Bean));//缓存
                            // On this path onCompleted(true) fires only inside the loadDays
                            // callback, after the converted days have reached the view.
                            WeatherDataHelper.loadDays(mRootView.getActivity(), days16Bean, new DaysCallback() {
                                @Override
                                public void onLoaded(ArrayList<D45WeatherX> days, Days16Bean bean) {
                                    mRootView.onResponse(days, 0, "成功");
                                    mRootView.onCompleted(true);

                                }
                            });

                        } else {
                            // A non-success response completes with false, as do null data, an
                            // empty list or a thrown error.
                            mRootView.onResponse(null, responseBean.getCode(), responseBean.getMsg());
                            mRootView.onCompleted(false);

                        }
                    }
                });
    }

    public void getDay45WeatherList(String cityCode) {
        // The real-time lookup uses the code returned by CityCodeHelper, while the forty-five-day
        // cache is keyed by the raw cityCode.
        String realTimeCityCode = CityCodeHelper.getCityCode(cityCode);
        RealWeatherEntity realTimeWeatherBean = WeatherDataHelper.loadRealTime(mRootView.getActivity(), realTimeCityCode);
        String realTimeTemperature = "";

        if (realTimeWeatherBean != null) { //如果不为空,则获取缓存的实时温度
            // Math.round gives the nearest whole degree, so a cached 23.6 becomes the text "24".
            realTimeTemperature = "" + Math.round(realTimeWeatherBean.getTemp());
        }
        //本地缓存的45天的数据
        String days = Days45Cache.getCache(cityCode);
        // On a cache hit the cached days are shown at once, before any network call. If a refresh
        // follows, the view can receive onResponse twice: first the cached days, then the fresh
        // ones.
        if (!TextUtils.isEmpty(days)) {  //如果本地数据不为空
            WeatherDataHelper.loadDays(mRootView.getActivity(), days, new DaysCallback() {
                @Override
                public void onLoaded(ArrayList<D45WeatherX> days, Days16Bean bean) {
                    mRootView.onResponse(days, 0, "成功");
                }
            });
            // An expired cache leaves completion to the network request, whose success or failure
            // calls onCompleted. A cache that is still fresh completes with true at once.
            if (Days45Cache.isExpired(cityCode)) {//如果缓存超时
                request45DaysData(cityCode);
            } else {
                mRootView.onCompleted(true);
            }
        } else {
            //如果本地数据为空
            request45DaysData(cityCode);
        }
    }

    public void getRealTimeInfo() {

        // The request sends cityList. sb_key serves only as the check that at least one usable
        // code was collected.
        List<AttentionCityEntity> cities = AttentionCityManager.getInstance().getAllCities();
        String key = "";
        List<String> cityList = new ArrayList<>();
        Map<String, AttentionCityEntity> map = new HashMap<String, AttentionCityEntity>();
        StringBuilder sb_key = new StringBuilder();
        boolean firstEntry = true;
        for (AttentionCityEntity city : cities) {
            if (city == null) {
                continue;
            }
            key = city.getAreaCode() + "";
            // An empty code skips that city. A null code
            // becomes the text "null" here, so it is not skipped.
            if (TextUtils.isEmpty(key)) {
                continue;
            }

            // firstEntry puts a comma only between codes, so codes A and B give "A,B".
            if (firstEntry) {
                firstEntry = !firstEntry;
            } else {
                sb_key.append(",");
            }
            sb_key.append(key);
            map.put(key, city);
            cityList.add(city.getAreaCode());
        }
        // With no followed cities, or with only skipped ones, the method returns without sending a
        // request.
        if (TextUtils.isEmpty(sb_key.toString())) {
            return;
        }

        mModel.cities(cityList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CitiesRealTimeWeatherVO>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CitiesRealTimeWeatherVO>> responseBean) {
                        // The data list goes to the view as returned, without a success check.
                        mRootView.citiesRealTime(responseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });

    }

    public void getWeather45Days() {
        // The trend request runs apart from the day list. It reports through onChartViewResponse
        // and also calls onCompleted, so the view receives a completion for each request it
        // starts.
        mModel.getWeatherData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<D45RainTrendTip>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<D45RainTrendTip> dataResponse) {
                        // A non-success response reaches the chart as null data with the server's
                        // code and message, then completes with false.
                        if (dataResponse.isSuccess()) {
                            mRootView.onChartViewResponse(dataResponse.getData(), 0, "成功");
                            mRootView.onCompleted(true);
                        } else {
                            mRootView.onChartViewResponse(null, dataResponse.getCode(), dataResponse.getMsg());
                            mRootView.onCompleted(false);
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected helpers are dropped so they are not held
        // past the activity scope.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
