package unnamed

import android.app.Activity
import android.content.Context

/**
 * 路由高层封装
 */
object RouterFacade {

    /**
     * 根据指定路由服务类型获取服务实现实例
     *
     * @param clazz 目标服务类类型，必须实现 RouterService 接口
     * @param <T>   泛型类型，限定为继承自 RouterService 的类型
     * @return 对应的服务实现实例
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : RouterService> getService(clazz: Class<T>): T? {
        // The cast to T is unchecked because of erasure, so a wrong type fails at the caller. A
        // null result passes through.
        return Router.getRouter(clazz) as T?
    }

    /**
     * 根据 scheme 解析出具体的路由处理器
     *
     * @param context 上下文环境
     * @param identifier 路由 scheme
     * @return 对应的路由处理器实例，可能为 null
     */
    fun resolveHandler(context: Context, identifier: RouteScheme?): Route? {
        return Router.createRoute(context, identifier)
    }

    /**
     * 构建一个用于页面跳转的请求对象
     *
     * @param path 跳转目标路径
     * @return 构造好的路由请求封装体
     */
    fun buildRequest(path: String): RouteBuilder {
        return Router.buildRoute(path)
    }

    /**
     * 注册一个全局路由服务，供后续通过 getService 方法调用使用。
     *
     * @param serviceClass 服务接口类型
     * @param routerInstance 服务的具体实现
     */
    fun registerRouter(serviceClass: Class<out RouterService>, routerInstance: RouterService) {
        // getService looks up the instance by this serviceClass key. Duplicate registrations are
        // handled by Router.
        Router.registerRouter(serviceClass, routerInstance)
    }

    /**
     * 注册一个仅支持 Activity 类型的路由映射关系。
     *
     * 使得可以直接通过路径字符串跳转至指定 Activity 页面。
     *
     * @param path 页面访问路径
     * @param targetClass 目标 Activity 类型
     */
    fun registerActivityRoute(path: String, targetClass: Class<out Activity>) {
        Router.registerActivity(path, targetClass)
    }

    /**
     * 注册一个 scheme 对应的路由处理器。
     *
     * @param scheme Scheme 前缀
     * @param handlerClass 实现 Route 的处理者类型
     */
    fun registerSchemeHandler(scheme: String, handlerClass: Class<out Route>) {
        Router.registerScheme(scheme, handlerClass)
    }

}
