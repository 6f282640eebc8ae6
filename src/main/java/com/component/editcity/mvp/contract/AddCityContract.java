package com.component.editcity.mvp.contract;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.CitiesRealTimeWeatherVO;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quavemex.common.data.CityCategoryEntity;
import com.quavemex.common.data.SearchCityEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import unnamed.ApiResponse;

/** The city manager and the city search: what their presenter asks of the model and tells the view. */
public interface AddCityContract {
    interface View extends IView {
        Activity getActivity();

        void setSearchCityDatas(String searchText, List<SearchCityEntity> searchCityResponseEntities);
    }

    interface Model extends IModel {
        /** The current weather of each city (citiesRealTime). */
        Observable<BaseResponse<List<CitiesRealTimeWeatherVO>>> cities(List<String> areaCodeList);

        /** The hot cities, in groups. */
        LiveData<ApiResponse<ArrayList<CityCategoryEntity>>> getCityCategories();

        /** The cities whose names hold keyword, as the server encodes them (ResponseDecoder). */
        LiveData<ApiResponse<String>> searchCity(String keyword);
    }
}
