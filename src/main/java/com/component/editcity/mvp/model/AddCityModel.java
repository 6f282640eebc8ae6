/*
 * Answers the contract's three requests: the weather of the followed cities through a Retrofit
 * service from the repository manager, as an Observable the caller subscribes to, and hot cities
 * and keyword search through one WeatherRepositoryFacade, as LiveData the caller observes.
 */
package com.component.editcity.mvp.model;

import androidx.lifecycle.LiveData;

import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.CitiesRealTimeWeatherVO;
import com.component.editcity.mvp.contract.AddCityContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quavemex.common.data.CityCategoryEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import unnamed.ApiResponse;
import unnamed.CitiesApi;
import unnamed.WeatherRepositoryFacade;

/** The servers of the city screens: the cities' weather (CitiesApi), hot cities and search (the app's repository). */
@ActivityScope
public class AddCityModel extends BaseModel implements AddCityContract.Model {
    /**
     * One facade per model instance, made here rather than injected.
     */
    private final WeatherRepositoryFacade repository = new WeatherRepositoryFacade();

    @Inject
    public AddCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<CitiesRealTimeWeatherVO>>> cities(List<String> areaCodeList) {
        // The service comes from the repository manager each time this is called, and the area
        // codes go to it as given.
        return mRepositoryManager.obtainRetrofitService(CitiesApi.class).cities(areaCodeList);
    }

    @Override
    public LiveData<ApiResponse<ArrayList<CityCategoryEntity>>> getCityCategories() {
        return repository.getCityCategories();
    }

    @Override
    public LiveData<ApiResponse<String>> searchCity(String keyword) {
        return repository.getCityCode(keyword);
    }
}
