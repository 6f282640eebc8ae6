/*
 * Holds process-wide registries: services keyed by class name, activities by path, and route
 * classes by scheme. Registering a service or activity again replaces the old entry, while a
 * scheme keeps its first class. createRoute turns a scheme into a fresh Route by reflection.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.collection.ArrayMap
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

public object Router {
    @JvmField val activityMap = HashMap<String, Class<out Activity>>()
    @JvmField val routerMap = HashMap<String, RouterService>()
    @JvmField val schemeMap = ArrayMap<String, Class<out Route>>()

    @Suppress("UNCHECKED_CAST")
    public fun <T> getRouter(clazz: Class<T>): T? {
        val clazzName = clazz.name
        // An unregistered class raises IllegalArgumentException instead of returning null; the key
        // is the class name, so it must match the class given to registerRouter.
        require(routerMap.containsKey(clazzName)) { "forgot init router [$clazzName] ?" }
        return routerMap.get(clazzName) as T?
    }

    public fun buildRoute(path: String): RouteBuilder {
        return RouteBuilder(path)
    }

    public fun getActivityRoutes(): HashMap<String, Class<out Activity>> {
        return activityMap
    }

    public fun registerRouter(clazz: Class<out RouterService>, router: RouterService) {
        val clazzName = clazz.name
        routerMap.put(clazzName, router)
    }

    public fun registerActivity(path: String, clazz: Class<out Activity>): Unit {
        activityMap.put(path, clazz)
    }

    public fun registerScheme(scheme: String, clazz: Class<out Route>) {
        // First registration wins; later calls for the same scheme are ignored.
        if (!schemeMap.containsKey(scheme)) {
            schemeMap.put(scheme, clazz)
        }
    }

    public fun createRoute(context: Context, scheme: RouteScheme?): Route? {
        if (scheme == null) return null
        // A null or unknown scheme yields null before any reflection is tried.
        if (!schemeMap.containsKey(scheme.scheme)) return null
        val clazz: Class<out Route> = schemeMap.get(scheme.scheme)!!
        try {
            // Requires a public no-arg constructor; the route gets the context and the link.
            val constructor: Constructor<*> = clazz.getConstructor()
            // Each call builds a new instance, so routes are never shared between calls.
            return (constructor.newInstance() as Route).also { it.context = context; it.router = scheme }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        // Reached only after one of the four caught reflection exceptions; others, such as a
        // ClassCastException, propagate to the caller.
        return null
    }
}
