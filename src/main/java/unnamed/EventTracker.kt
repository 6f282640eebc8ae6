/*
 * Central point for analytics reporting through the ProjectXNPlusAPI singleton: page enter and
 * leave, custom events, clicks, shows and permission results. Every report method first checks
 * WeatherSettings.protocolAccepted and returns without sending anything while it is false. Click
 * and show events take an EventData built by createEventBean, but only its eventCode and eventName
 * reach the SDK.
 */
package unnamed

import com.data.plus.statistic.plus.ProjectXNPlusAPI
import unnamed.WeatherSettings.protocolAccepted
import java.util.HashMap

/**
 * 统一上报工具
 */
object EventTracker {
    fun getUuid2(): String {
        return ProjectXNPlusAPI.getInstance().uuid
    }

    /**
     * 创建标准事件载体
     */
    fun createEventBean(
        pageId: String,
        eventCode: String,
        eventName: String,
        elementContent: String?,
        pageTitle: String?,
        elementPosition: String?,
        elementType: String?
    ): EventData {
        // Copies each argument into a fresh EventData through its setters; nothing is validated,
        // so null content, title, position and type are stored as given.
        val bean = EventData()
        bean.setPageId(pageId)
        bean.setEventCode(eventCode)
        bean.setEventName(eventName)
        bean.setElementContent(elementContent)
        bean.setPageTitle(pageTitle)
        bean.setElementPosition(elementPosition)
        bean.setElementType(elementType)
        return bean
    }

    /**
     * 页面进入
     */
    fun reportPageStart(pageId: String?) {
        if (!protocolAccepted) return
        ProjectXNPlusAPI.getInstance().onViewPageStart(pageId)
    }

    /**
     * 页面离开
     */
    fun reportPageEnd(pageId: String?, sourcePageId: String?) {
        if (!protocolAccepted) return
        ProjectXNPlusAPI.getInstance().onViewPageEnd(pageId, sourcePageId, null)
    }

    /**
     * 自定义事件
     */
    fun reportCustom(eventCode: String?, customMap: HashMap<String, Any?>?) {
        if (!protocolAccepted) return
        // A null map drops the event instead of sending a custom event with no parameters.
        if (customMap == null) return
        ProjectXNPlusAPI.getInstance().onCustom(eventCode, customMap)
    }

    /**
     * 通用点击
     */
    fun reportClick(eventBean: EventData?) {
        if (!protocolAccepted) return
        if (eventBean == null) return
        ProjectXNPlusAPI.getInstance()
            .onClick(eventBean.eventCode, eventBean.eventName)
    }

    /**
     * 权限上报
     */
    fun reportPermission(permission: String, isGrand: String) {
        if (!protocolAccepted) return
        // Builds a two-key payload, e.g. PermissionReporter.reportLocationPermission(x) sends
        // permission=location and permission_result=x to onGrand.
        val params: HashMap<String, Any?> = HashMap<String, Any?>()
        params["permission"] = permission
        params["permission_result"] = isGrand
        ProjectXNPlusAPI.getInstance().onGrand(params)
    }

    /**
     * 通用展示
     */
    fun reportShow(eventBean: EventData?) {
        if (!protocolAccepted) return
        if (eventBean == null) return
        ProjectXNPlusAPI.getInstance().onShow(eventBean.eventCode, eventBean.eventName)
    }
}
