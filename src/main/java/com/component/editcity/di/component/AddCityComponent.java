package com.component.editcity.di.component;

import com.component.editcity.mvp.contract.AddCityContract;
import com.component.editcity.mvp.model.AddCityModel;
import com.component.editcity.mvp.ui.activity.CityManagerActivity;
import com.component.editcity.mvp.ui.activity.CitySearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Module;

/** Dagger component of the city manager and the city search (Dagger writes DaggerAddCityComponent from it). */
@ActivityScope
@Component(modules = AddCityComponent.AddCityModule.class, dependencies = AppComponent.class)
public interface AddCityComponent {
    void inject(CityManagerActivity activity);

    void inject(CitySearchActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddCityContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddCityComponent build();
    }

    @Module
    abstract class AddCityModule {
        @Binds
        abstract AddCityContract.Model bindModel(AddCityModel model);
    }

    /** The Kotlin screens compile before Dagger writes DaggerAddCityComponent, so they reach its builder here. */
    static Builder builder() {
        return DaggerAddCityComponent.builder();
    }
}
