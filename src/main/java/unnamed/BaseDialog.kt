package unnamed

import android.content.Context
import android.view.View

/** A full-screen dialog that shows the given layout; getView finds its views. */
open class BaseDialog(context: Context, layoutId: Int) : com.comm.regular.BaseDialog(context, false) {
    init {
        setContentView(layoutId)
    }

    fun getView(id: Int): View = requireViewById(id)
}
