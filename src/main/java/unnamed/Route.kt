package unnamed

import android.content.Context

/**
 * What a deep link does. Router.createRoute builds one for a RouteScheme and gives it the context
 * and the link; handle() then runs it.
 */
abstract class Route {
    lateinit var context: Context
    lateinit var router: RouteScheme

    open fun execute() {
    }

    open fun clear() {
    }

    fun handle() {
        execute()
        clear()
    }
}
