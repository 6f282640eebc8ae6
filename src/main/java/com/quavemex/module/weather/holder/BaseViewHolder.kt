/*
 * Base for the list holders here. It keeps the row's root view, offers an overridable bindData, a
 * margin helper for rows placed directly in a RecyclerView, and startActivity helpers that launch
 * from the row's context.
 */
package com.quavemex.module.weather.holder

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<T>(val rootView: View) : RecyclerView.ViewHolder(rootView) {
    open fun bindData(data: T) {
    }

    fun setLayoutMargin(
        view: ViewGroup?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ): ViewGroup.LayoutParams? {
        if (view == null) {
            return null
        }
        val param = view.layoutParams
        // Throws ClassCastException unless the view's params are RecyclerView.LayoutParams, which
        // means it must be a direct RecyclerView child.
        val layoutParams = param as RecyclerView.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.setMargins(left, top, right, bottom)
        // Assigning the params back makes the view apply the new size and margins.
        view.layoutParams = layoutParams
        return layoutParams

    }

    fun startActivity(clazz: Class<*>) {
        val intent = Intent(rootView.context, clazz)
        // The new-task flag lets a context that is not an Activity start the activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        rootView.context.startActivity(intent)
    }

    fun startActivity(intent: Intent) {
        // This assignment replaces any flags already set: an intent carrying
        // FLAG_ACTIVITY_CLEAR_TOP loses that flag.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        rootView.context.startActivity(intent)
    }
}
