/*
 * Helpers that resolve a theme attribute to a color value or a resource id through ThemeAttrs,
 * from a Context, View or Fragment, plus a choice of location permission by OS version.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.os.Build
import android.view.View
import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment

/**
 * 获取主题属性对应的颜色值
 */
fun Context.resolveThemeAttr(@AttrRes attrRes: Int): Int {
    return ThemeAttrs.getThemeColor(this, attrRes)
}

/**
 * 获取主题属性对应的颜色值
 */
fun View.resolveThemeAttr(@AttrRes attrRes: Int): Int {
    return ThemeAttrs.getThemeColor(context, attrRes)
}

fun resolveThemeAttrOther(context: Context, @AttrRes attrRes: Int): Int {
    return ThemeAttrs.getThemeResourceId(context, attrRes)
}

fun resolveFragmentThemeAttr(fragment: Fragment, @AttrRes attrRes: Int): Int {
    // requireContext throws IllegalStateException if the fragment is not attached.
    return ThemeAttrs.getThemeResourceId(fragment.requireContext(), attrRes)
}

/**
 * 根据系统版本，返回位置权限
 * 版本>=10,返回精准位置
 * 其他
 * 返回大致定位
 */
fun getLocationPermission():String{
    // Q is Android 10 (API 29); from that version on, fine location is requested.
    return if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
        Manifest.permission.ACCESS_FINE_LOCATION
    }else
        Manifest.permission.ACCESS_COARSE_LOCATION
}
