/*
 * Builds the Retrofit requests behind a fragment-scoped weather detail screen: batch real-time
 * weather by area code, real-time weather for one followed city, a day list, an hourly list, a
 * combined weather group and a per-area lookup through YjApi. Every method returns an Observable
 * that does nothing until subscribed. Several of them wrap the service Observable in just and
 * flatten it back, which yields the same emissions as the service call alone. Whether coordinates
 * from WeatherRequestParams are sent differs by request. Real-time weather reads the position flag
 * from the entity, the day list looks the city up by code, the hourly list never sends them and
 * the weather group always does.
 */
package com.pelvivel.topspeed.weather.modules.weatherdetail.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.CitiesRealTimeWeatherVO;
import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.pelvivel.topspeed.weather.main.bean.Weather45DayBean;
import com.pelvivel.topspeed.weather.modules.bean.WeatherCombinationBean;
import com.pelvivel.topspeed.weather.modules.weatherdetail.bean.GanZiBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xiaoniu.sgreendb.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import unnamed.AttentionCityManager;
import unnamed.CitiesApi;
import unnamed.WeatherDetailContract;
import unnamed.WeatherGroupApi;
import unnamed.WeatherRequestParams;
import unnamed.YjApi;

@FragmentScope
public class WeatherDetailModel extends BaseModel implements WeatherDetailContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public WeatherDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<CitiesRealTimeWeatherVO>>> cities(List<String> areaCodeList) {
        return mRepositoryManager.obtainRetrofitService(CitiesApi.class).cities(areaCodeList);
    }

    @Override
    public Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(AttentionCityEntity attentionCityEntity) {
        // attentionCityEntity must not be null, because its position flag is read first. A
        // position city sends its area code with the current latitude and longitude, while any
        // other city is requested by area code only.
        if (attentionCityEntity.isPositionCity()) {
            return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherGroupApi.class)
                    .getRealTimeWeatherByPosition(attentionCityEntity.getAreaCode(),
                            WeatherRequestParams.getLatitude(),
                            WeatherRequestParams.getLongitude()))
                    .flatMap(new Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>>() {
                        @Override
                        public ObservableSource<BaseResponse<WeatherResponseContent>> apply(@NonNull Observable<BaseResponse<WeatherResponseContent>> baseResponseObservable) throws Exception {
                            return baseResponseObservable;
                        }
                    });

        } else {
            return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherGroupApi.class)
                    .getRealTimeWeather(attentionCityEntity.getAreaCode()))
                    .flatMap(new Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>>() {
                        @Override
                        public ObservableSource<BaseResponse<WeatherResponseContent>> apply(@NonNull Observable<BaseResponse<WeatherResponseContent>> baseResponseObservable) throws Exception {
                            return baseResponseObservable;
                        }
                    });
        }
    }

    @Override
    public Observable<BaseResponse<Weather45DayBean>> getWeather15DayList(String cityCode) {
        // An unknown code leaves empty coordinates and a flag of 0, so only the code identifies
        // the city.
        AttentionCityEntity city = AttentionCityManager.getInstance().getCity(cityCode);
        String longitude = "";
        String latitude = "";
        int isPositionCity = 0;
        if (city != null) {
            isPositionCity = city.getIsPosition();
            // only the located city sends coordinates
            if (1 == isPositionCity) {
                longitude = WeatherRequestParams.getLongitude();
                latitude = WeatherRequestParams.getLatitude();
            }
        }
        // This is the same getDayList call with the d45_weather label that the forty-five-day
        // model makes, here typed as Weather45DayBean.
        Observable<BaseResponse<Weather45DayBean>> flatMap = Observable.just(mRepositoryManager.obtainRetrofitService(WeatherGroupApi.class).getDayList(cityCode, latitude, longitude, isPositionCity, "d45_weather"))
                .flatMap(baseResponseObservable -> baseResponseObservable);

        return flatMap;
    }

    @Override
    public Observable<BaseResponse<Weather45DayBean>> getWeather24HourList(String cityCode) {
        // Empty coordinates and a flag of 0 are always sent, so the hourly list is fetched by city
        // code only, under the threeHundredSixtyHours label.
        Observable<BaseResponse<Weather45DayBean>> flatMap = Observable.just(mRepositoryManager.obtainRetrofitService(WeatherGroupApi.class).getDayList(cityCode, "", "", 0, "threeHundredSixtyHours"))
                .flatMap(baseResponseObservable -> baseResponseObservable);
        return flatMap;
    }

    @Override
    public Observable<BaseResponse<WeatherCombinationBean>> getWeatherGroup(String cityCode, String source) {
        // Unlike the day list, this always sends the current coordinates with a position flag of
        // 1, whatever city code is given, and forwards source unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherGroupApi.class)
                .getWeatherGroup(cityCode, WeatherRequestParams.getLatitude(), WeatherRequestParams.getLongitude(), 1, source))
                .flatMap(new Function<Observable<BaseResponse<WeatherCombinationBean>>, ObservableSource<BaseResponse<WeatherCombinationBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<WeatherCombinationBean>> apply(Observable<BaseResponse<WeatherCombinationBean>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<GanZiBean>> getYjData(String areaCode) {
        // The per-area lookup is returned straight from YjApi, with no wrapping step.
        return mRepositoryManager.obtainRetrofitService(YjApi.class).getYjData(areaCode);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
