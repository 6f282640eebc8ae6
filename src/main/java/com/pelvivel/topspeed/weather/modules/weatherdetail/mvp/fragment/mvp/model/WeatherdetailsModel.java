/*
 * Supplies data to the weather detail screen by building network requests through the injected
 * repository manager. Each request method gets a service interface from the manager, passes its
 * arguments straight through and returns that service's Observable. The methods subscribe to
 * nothing, so the caller decides when and on which scheduler a request runs. onDestroy drops the
 * injected Gson and Application.
 */
package com.pelvivel.topspeed.weather.modules.weatherdetail.mvp.fragment.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pelvivel.topspeed.weather.main.bean.Hours72Bean;
import com.pelvivel.topspeed.weather.main.bean.WeatherBean;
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

import unnamed.WeatherDetailContract;
import unnamed.WeatherGroupApi;
import unnamed.Hours24Api;
import unnamed.WeatherRequestParams;

@FragmentScope
public class WeatherdetailsModel extends BaseModel implements WeatherDetailContract.WeatherDetailModel {

    @Inject
    public Gson mGson;


    @Inject
    public Application mApplication;

    @Inject
    public WeatherdetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<Hours72Bean.HoursEntity>>> requestOneDay24HourData(String areaCode, String times) {
        // Observable.just wraps the service's Observable and the flatMap hands it back unchanged.
        // Subscribers therefore receive exactly the items and errors of the 24-hour request for
        // areaCode and times.
        return Observable.just(mRepositoryManager.obtainRetrofitService(Hours24Api.class).requestOneDay24HourData(areaCode, times))
                .flatMap(new Function<Observable<BaseResponse<List<Hours72Bean.HoursEntity>>>, ObservableSource<BaseResponse<List<Hours72Bean.HoursEntity>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<Hours72Bean.HoursEntity>>> apply(@NonNull Observable<BaseResponse<List<Hours72Bean.HoursEntity>>> logInBeanObservable) throws Exception {
                        return logInBeanObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<WeatherBean>> requestWeatherGroupData(@androidx.annotation.NonNull AttentionCityEntity requestBean, String clientId) {
        // A null city returns null rather than an Observable, so callers must check the result
        // before subscribing.
        if (requestBean == null)
            return null;
        // Along with the city's area code, its position flag and clientId, the request sends the
        // longitude and latitude that WeatherRequestParams holds when this method is called, not
        // when it is subscribed to. The flatMap again returns the inner Observable unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherGroupApi.class).requestWeatherGroupData(requestBean.getAreaCode(),
                WeatherRequestParams.getLongitude(), WeatherRequestParams.getLatitude(),requestBean.getIsPosition(),clientId))
                .flatMap(new Function<Observable<BaseResponse<WeatherBean>>, ObservableSource<BaseResponse<WeatherBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<WeatherBean>> apply(@NonNull Observable<BaseResponse<WeatherBean>> stringObservable) throws Exception {
                        return stringObservable;
                    }
                });
    }


}
