/*
 * Builds the Retrofit requests behind a forty-five-day forecast screen: real-time weather for a
 * batch of area codes, the day list for one city, and a rain and temperature trend. Each method
 * only builds an Observable, and nothing is sent until a caller subscribes. The injected Gson and
 * Application are released in onDestroy.
 */
package com.pelvivel.topspeed.weather.modules.weatherdetail.mvp.model;

import android.app.Application;

import com.comm.common_res.helper.RequestParamHelper;
import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.CitiesRealTimeWeatherVO;
import com.quavemex.common.data.HomeWeatherEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.weather.module_days.mvp.entity.D45RainTrendTip;
import com.quavemex.common.data.AttentionCityEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.AttentionCityManager;
import unnamed.CitiesApi;
import unnamed.FortyFiveDaysContract;
import unnamed.RainTrendApi;
import unnamed.WeatherGroupApi;
import com.quavemex.common.data.CoordinatesKt;

@ActivityScope
public class FortyFiveDaysDetailModel extends BaseModel implements FortyFiveDaysContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public FortyFiveDaysDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<CitiesRealTimeWeatherVO>>> cities(List<String> areaCodeList) {
        return mRepositoryManager.obtainRetrofitService(CitiesApi.class).cities(areaCodeList);
    }

    @Override
    public Observable<BaseResponse<HomeWeatherEntity>> getWeather45DayList(String cityCode) {
        // A code that AttentionCityManager does not know leaves both coordinates empty and the
        // flag at 0, so the request goes out by city code alone.
        AttentionCityEntity city = AttentionCityManager.getInstance().getCity(cityCode);
        String longitude = "";
        String latitude = "";
        int isPositionCity = 0;
        if (city != null) {
            isPositionCity = city.isPosition();
            // only the located city sends coordinates
            if (1 == isPositionCity) {
                longitude = CoordinatesKt.getLon();
                latitude = CoordinatesKt.getLat();
            }
        }
        // Wrapping the service Observable in just and flattening it back gives the same emissions
        // as the service call itself; the fixed label d45_weather is passed as the last argument.
        Observable<BaseResponse<HomeWeatherEntity>> flatMap = Observable.just(mRepositoryManager.obtainRetrofitService(WeatherGroupApi.class).getDayList(cityCode, latitude, longitude, isPositionCity, "d45_weather"))
                .flatMap(baseResponseObservable -> baseResponseObservable);

        return flatMap;
    }

    @Override//趋势
    public Observable<BaseResponse<D45RainTrendTip>> getWeatherData() {

        // The shared parameter map from RequestParamHelper goes with the request, next to the two
        // trend labels joined by a comma.
        Map<String, String> requestParam = RequestParamHelper.Companion.get().getRequestParam();

        return mRepositoryManager.obtainRetrofitService(RainTrendApi.class).getRainTrend("d45_rain_trend,d45_temp_trend", requestParam);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
