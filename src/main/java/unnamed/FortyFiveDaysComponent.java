/*
 * Wires the 45-day detail screen for Dagger. The builder takes the screen's view and the app-wide
 * AppComponent, and the module binds the contract's Model to FortyFiveDaysDetailModel. inject then
 * fills the activity's injected fields. ActivityScope ties scoped bindings to one built component.
 */
package unnamed;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelvivel.topspeed.weather.modules.weatherdetail.mvp.model.FortyFiveDaysDetailModel;
import com.pelvivel.topspeed.weather.modules.weatherdetail.mvp.ui.activity.FortyFiveDaysDetailActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Module;

/** Dagger component of the 45-day detail screen (Dagger writes DaggerFortyFiveDaysComponent from it). */
@ActivityScope
@Component(modules = FortyFiveDaysComponent.FortyFiveDaysModule.class, dependencies = AppComponent.class)
public interface FortyFiveDaysComponent {
    void inject(FortyFiveDaysDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as handed in, not constructed. Dagger's build fails unless both the
         * view and the AppComponent were set.
         */
        @BindsInstance
        Builder activity(FortyFiveDaysContract.View view);

        Builder appComponent(AppComponent appComponent);

        FortyFiveDaysComponent build();
    }

    @Module
    abstract class FortyFiveDaysModule {
        @Binds
        abstract FortyFiveDaysContract.Model bindModel(FortyFiveDaysDetailModel model);
    }
}
