/*
 * Defines the two sides the 45-day presenter talks to. The Model fetches through RxJava
 * Observables that wrap each answer in a BaseResponse. The View gets each result together with a
 * code and a message.
 */
package unnamed;

import android.app.Activity;

import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.CitiesRealTimeWeatherVO;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quavemex.common.data.D45WeatherX;
import com.quavemex.common.data.HomeWeatherEntity;
import com.weather.module_days.mvp.entity.D45RainTrendTip;

import java.util.List;

import io.reactivex.Observable;

/** The 45-day detail screen: what its presenter asks of the model and tells the view. */
public interface FortyFiveDaysContract {
    interface View extends IView {
        /**
         * The list arrives with the response code and the error text in the same call, so the view
         * handles success and failure in one place.
         */
        void onResponse(List<D45WeatherX> d45WeatherList, int code, String errorMsg);

        void onChartViewResponse(D45RainTrendTip d45RainTrendTip, int code, String msg);

        void citiesRealTime(List<CitiesRealTimeWeatherVO> citiesRealTimeWeatherVOList);

        void onCompleted(boolean success);

        Activity getActivity();
    }

    interface Model extends IModel {
        /**
         * Takes a list of area codes and answers with real-time weather for those cities in one
         * response.
         */
        Observable<BaseResponse<List<CitiesRealTimeWeatherVO>>> cities(List<String> areaCodeList);

        Observable<BaseResponse<HomeWeatherEntity>> getWeather45DayList(String cityCode);

        Observable<BaseResponse<D45RainTrendTip>> getWeatherData();
    }
}
