/*
 * Holds the Dagger graph of the old news tab in a wrapper that cannot be instantiated. builder()
 * returns Dagger's builder for the nested Graph. The Graph takes the AppComponent and the
 * fragment's view, binds the contract's Model to NewsModel and injects NewsFragment.
 */
package unnamed;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pelvivel.main.weather.hotnews.fragment.NewsFragment;
import com.pelvivel.main.weather.hotnews.model.NewsModel;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Module;

/** Dagger component of the old news tab, as its fragment builds it (NewsComponent.builder()). */
public final class NewsComponent {
    /**
     * Private, so the class serves only as a namespace for the graph and its module.
     */
    private NewsComponent() {
    }

    public static Graph.Builder builder() {
        return DaggerNewsComponent_Graph.builder();
    }

    @FragmentScope
    @Component(modules = NewsModule.class, dependencies = AppComponent.class)
    public interface Graph {
        void inject(NewsFragment fragment);

        @Component.Builder
        interface Builder {
            Builder appComponent(AppComponent appComponent);

            /**
             * The view is bound as handed in. Dagger's build fails unless both this and
             * appComponent were set.
             */
            @BindsInstance
            Builder view(NewsContract.View view);

            Graph build();
        }
    }

    @Module
    abstract static class NewsModule {
        @Binds
        abstract NewsContract.Model bindModel(NewsModel model);
    }
}
