/*
 * Builds and fires an Intent for the activity registered under path in Router.getActivityRoutes().
 * putExtra gathers extras. start then copies extras, flags, data, action and categories into a new
 * Intent. If no route matches the path, start returns without launching anything and without an
 * error.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.collection.ArraySet

class RouteBuilder(val path: String) {
    private var extras = Bundle()
    private var data: Uri? = null
    /**
     * -1 means no flags were chosen, and start then leaves the intent's flags as they are.
     */
    private var flags = -1
    private var action: String? = null
    private val categories = ArraySet<String>()

    fun start(context: Context, requestCode: Int = -1) {
        // The target class is looked up by path in Router.getActivityRoutes().
        val target = Router.getActivityRoutes()[path] ?: return
        val intent = Intent(context, target)
        intent.putExtras(extras)
        if (flags != -1) {
            intent.flags = flags
        }
        data?.let(intent::setData)
        action?.let(intent::setAction)
        if (categories.size > 0) {
            for (category in categories) {
                intent.addCategory(category)
            }
        }
        // A result is requested only for a request code other than -1 with an Activity context.
        // For example, start(applicationContext, 5) falls through to a plain startActivity and the
        // code is ignored.
        if (requestCode != -1 && context is Activity) {
            context.startActivityForResult(intent, requestCode)
        } else {
            context.startActivity(intent)
        }
    }

    /**
     * Returns this so calls can chain; a repeated key replaces the earlier value.
     */
    fun putExtra(key: String, value: String): RouteBuilder {
        extras.putString(key, value)
        return this
    }
}
