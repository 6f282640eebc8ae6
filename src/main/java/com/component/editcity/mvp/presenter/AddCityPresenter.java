/*
 * Serves both city screens from the model and from the followed-city store. The followed list is
 * read synchronously from DBSubDelegateService, both to show the cities at once and to mark hot
 * cities already followed. Weather comes back on the main thread bound to the view's lifecycle.
 * Hot cities and search results come as LiveData observed with an activity as owner. Following a
 * city stores it, calls the watch hook and posts an EventBus event, in that order.
 */
package com.component.editcity.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.CitiesRealTimeWeatherVO;
import com.component.editcity.callbacks.CityCallback;
import com.component.editcity.callbacks.CityManagerCallback;
import com.component.editcity.mvp.contract.AddCityContract;
import com.component.editcity.service.DBSubDelegateService;
import com.component.editcity.service.EdSubDelegateService;
import com.component.editcity.utils.WeatherCityHelper;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quavemex.common.data.AttentionCityEntity;
import com.quavemex.common.data.CityCategoryEntity;
import com.quavemex.common.data.CityEntity;
import com.quavemex.common.data.SearchCityEntity;
import com.xiaoniu.sgreendb.entity.event.AddAttentionDistrictEvent;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import unnamed.JsonUtils;
import unnamed.ResponseDecoder;

/** The city manager's and the city search's presenter: followed cities, their weather, hot cities, search and adding a city. */
@ActivityScope
public class AddCityPresenter extends BasePresenter<AddCityContract.Model, AddCityContract.View> {
    /**
     * Injected after construction; the weather subscriber hands its errors to this handler.
     */
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public AddCityPresenter(AddCityContract.Model model, AddCityContract.View rootView) {
        super(model, rootView);
    }

    /** The followed cities at once, then the current weather of each from the server. */
    public void requestAttentionCityInfo(CityManagerCallback callback) {
        // The stored list is shown before any network reply arrives; an empty list ends here with
        // no request.
        List<AttentionCityEntity> cities = DBSubDelegateService.getInstance().queryAllAttentionCitys();
        callback.refreshAttentionCitys(cities);
        if (cities.isEmpty()) {
            return;
        }
        List<String> areaCodes = new ArrayList<>();
        for (AttentionCityEntity city : cities) {
            areaCodes.add(city.getAreaCode());
        }
        // Fetched on the IO scheduler and delivered on the main thread, then disposed with the
        // view's lifecycle. Errors go to mErrorHandler, and a reply that is not a success reaches
        // no callback.
        mModel.cities(areaCodes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CitiesRealTimeWeatherVO>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CitiesRealTimeWeatherVO>> response) {
                        if (response.isSuccess()) {
                            callback.citiesRealTime(response.getData());
                        }
                    }
                });
    }

    /** The hot cities in their groups, those already followed marked. */
    public void getRecommendArea(Activity activity, CityCallback callback) {
        // The activity must be a LifecycleOwner or the cast throws; a failed reply or a null list
        // shows nothing.
        mModel.getCityCategories().observe((LifecycleOwner) activity, response -> {
            if (!response.isSuccess() || response.getData() == null) {
                return;
            }
            // Every hot city's flag is overwritten from this set, e.g. with A followed, A in any
            // group gets true and every other city false.
            Set<String> followed = new HashSet<>();
            for (AttentionCityEntity city : DBSubDelegateService.getInstance().queryAllAttentionCitys()) {
                followed.add(city.getAreaCode());
            }
            for (CityCategoryEntity group : response.getData()) {
                // A group with a null list is skipped here but still passed on.
                if (group.getRecommendCityList() != null) {
                    for (CityEntity city : group.getRecommendCityList()) {
                        city.setAttention(followed.contains(city.getAreaCode()));
                    }
                }
            }
            callback.showHotCityScene(response.getData());
        });
    }

    /** The cities whose names hold keyword. */
    public void requestGaoDeSearchCity2(String keyword, CityCallback callback) {
        // A failed reply or an empty string ends with no callback.
        mModel.searchCity(keyword).observe((LifecycleOwner) mRootView.getActivity(), response -> {
            if (!response.isSuccess() || TextUtils.isEmpty(response.getData())) {
                return;
            }
            // The data is decoded by ResponseDecoder before it is parsed as a JSON list; the
            // keyword goes along so the receiver can match results to its query.
            List<SearchCityEntity> cities = JsonUtils.INSTANCE.fromJson(ResponseDecoder.INSTANCE.decode(response.getData()),
                    new TypeToken<List<SearchCityEntity>>() {
                    }.getType());
            callback.setSearchCityDatas(keyword, cities);
        });
    }

    /** Follows the hot city: it is stored, and the screens that list the followed cities are told. */
    public void requestSaveAttentionCity(CityEntity area) {
        // The entity is default only when no city is followed yet; it is inserted before the event
        // is posted.
        AttentionCityEntity city = WeatherCityHelper.getUserAttentionCityEntity(area);
        DBSubDelegateService.getInstance().insertCity(city);
        EdSubDelegateService.getInstance().notificationHWWatch();
        EventBus.getDefault().post(new AddAttentionDistrictEvent(city));
    }
}
