/*
 * Builds one app component and keeps it until called with a different Application, which builds a
 * new one.
 */
package com.jess.arms.utils;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import unnamed.ApiManager;
import unnamed.RetrofitClient;

/**
 * Stand-in for MVPArms (not served): the app-wide component of the MVP screens, one for each
 * Application. Its repository manager makes the Retrofit services on the app's own Retrofit client
 * and weather host (ApiManager), with RxJava 2 calls.
 */
public final class ArmsUtils {
    private static AppComponent appComponent;

    private ArmsUtils() {
    }

    /**
     * Unlike MVPArms, which throws unless the Application implements App, this stub needs no such
     * Application.
     */
    public static synchronized AppComponent obtainAppComponentFromContext(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (appComponent == null || appComponent.application() != application) {
            AppManager appManager = new AppManager();
            ImageLoader imageLoader = new ImageLoader();
            RxErrorHandler errorHandler = new RxErrorHandler();
            Gson gson = new Gson();
            IRepositoryManager repositoryManager = new IRepositoryManager() {
                @Override
                public <T> T obtainRetrofitService(Class<T> service) {
                    return RetrofitClient.INSTANCE.retrofitFor(ApiManager.INSTANCE.getWeatherDomain().host(),
                            RxJava2CallAdapterFactory.create()).create(service);
                }
            };
            appComponent = new AppComponent() {
                public Application application() { return application; }
                public IRepositoryManager repositoryManager() { return repositoryManager; }
                public RxErrorHandler rxErrorHandler() { return errorHandler; }
                public AppManager appManager() { return appManager; }
                public ImageLoader imageLoader() { return imageLoader; }
                public Gson gson() { return gson; }
            };
        }
        return appComponent;
    }
}
