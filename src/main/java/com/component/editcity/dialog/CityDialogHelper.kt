/*
 * Builds the confirm dialog from its binding and shows the other as a dialog fragment through the
 * activity's fragment manager; each confirm button closes the dialog first and only then tells the
 * ChooseCallback which one was tapped.
 */
package com.component.editcity.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.comm.res.databinding.WeatherCityManagerDeleteDefaultCityDialogBinding
import com.component.editcity.callbacks.ChooseCallback
import com.quavemex.module.weather.dialog.ForgetAddCityDialog

/** The city screens' dialogs, the app's own: deleting the default city, and no city followed. */
object CityDialogHelper {
    fun showDeleteDefaultCityConfirmDialog(context: Context?, callback: ChooseCallback) {
        // A null context returns before anything is inflated, so no dialog shows and the callback
        // is never called.
        val binding = WeatherCityManagerDeleteDefaultCityDialogBinding.inflate(LayoutInflater.from(context ?: return))
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        binding.title.text = "删除默认城市"
        binding.textTips.text = "删除后，将把列表中第一个城市设为默认城市"
        binding.tvCityManagerCancel.setOnClickListener {
            dialog.dismiss()
            callback.clickCancel()
        }
        binding.tvCityManagerDelete.setOnClickListener {
            dialog.dismiss()
            callback.clickConfirm()
        }
        dialog.show()
    }

    /**
     * The dialog is added under the tag forgetAddCity, by which the fragment manager can find it
     * later.
     */
    fun showAddCityDialog(activity: FragmentActivity) = ForgetAddCityDialog().show(activity.supportFragmentManager, "forgetAddCity")
}
