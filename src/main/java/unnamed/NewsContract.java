package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/** The old news tab: its view and model (the news list itself is the app's news fragment). */
public interface NewsContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
