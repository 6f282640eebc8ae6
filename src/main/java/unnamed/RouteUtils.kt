package unnamed

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the screen of an ARouter route with the given extras. */
object RouteUtils {
    @JvmStatic
    fun navigate(context: Context, path: String, params: Bundle?) {
        ARouter.getInstance().build(path).with(params).navigation(context)
    }
}
