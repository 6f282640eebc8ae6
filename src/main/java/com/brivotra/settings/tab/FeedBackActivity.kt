/*
 * Lets the user write feedback text and optional extra info, attach up to three gallery images,
 * then hands them to FeedbackViewModel and closes on success. The grid's string list holds image
 * paths, with an empty string as a trailing add tile whenever fewer than three images are chosen.
 * localMedias mirrors the picker's selection so the picker can preselect it next time. Tapping the
 * add tile checks storage permission and either opens the picker directly or goes through a
 * permission dialog that may escalate to a settings dialog. binding is lateinit, so setContentView
 * must run before initData and initView use it.
 */
package com.brivotra.settings.tab

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.comm.regular.DialogHelper
import com.comm.regular.bean.DialogBean
import com.comm.regular.listener.DialogCallback
import com.comm.res.R
import com.comm.res.databinding.ImageFlBinding
import com.comm.res.databinding.MineFeedBackActivityBinding
import com.library.framework.ui.BaseActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qw.recyclerview.core.BaseViewHolder
import com.qw.recyclerview.template.BaseListComponent
import unnamed.ControlRegistry
import unnamed.ImageEngineProvider
import unnamed.PageTracker
import unnamed.PermissionReporter
import unnamed.ThemeHelper
import unnamed.ToastUtil
import unnamed.ToolbarHelper
import unnamed.resolveThemeAttrOther

class FeedBackActivity : BaseActivity() {

    /**
     * Picker results kept alongside the grid paths; passed back to the picker as preselected data
     * and pruned by realPath when a tile is deleted.
     */
    val localMedias = ArrayList<LocalMedia>()
    private lateinit var binding: MineFeedBackActivityBinding
    /**
     * Grid adapter whose modules are the displayed strings; an empty entry marks the add tile, any
     * other entry is an image path.
     */
    lateinit var list: BaseListComponent<String>
    private lateinit var mFeedbackViewModel: FeedbackViewModel
    private lateinit var toolbar: ToolbarHelper
    override fun initData(savedInstanceState: Bundle?) {
        list = object : BaseListComponent<String>(binding.gv) {


            // The type is chosen from the entry itself: an empty string gets the add tile,
            // anything else an image tile.
            override fun getItemViewType(p: Int): Int {
                return if (list.modules[p].isEmpty()) {
                    TYPE_ADD
                } else {
                    TYPE_PICK_IMAGE
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                return if (viewType == TYPE_ADD) {
                    AddHolder(ImageFlBinding.inflate(layoutInflater, parent, false))
                } else {
                    Holder(ImageFlBinding.inflate(layoutInflater, parent, false))
                }
            }

            inner class Holder(val itemBinding: ImageFlBinding) : BaseViewHolder(itemBinding.root) {
                /**
                 * Position of the bound entry, refreshed on every bind; deletion relies on it, and
                 * the full notifyDataSetChanged after each change rebinds all tiles so it stays
                 * current.
                 */
                private var index = 0


                init {
                    itemBinding.ivDel.setOnClickListener {
                        // Removes the path and its matching LocalMedia, so the next picker opening
                        // does not preselect an image that is no longer shown.
                        val s = modules.removeAt(index)
                        val medias = localMedias.find { it.realPath == s }
                        if (medias != null)
                            localMedias.remove(medias)
                        // 补回添加图片的占位项
                        if (modules.size < 3 && modules.last().isNotEmpty())
                            modules.add("")
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun initData(p: Int) {
                    index = p
                    Glide.with(this@FeedBackActivity)
                        .load(modules[p])
                        .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                        .into(itemBinding.iv)
                }

            }

            inner class AddHolder(val itemBinding: ImageFlBinding) :
                BaseViewHolder(itemBinding.root) {

                init {
                    itemBinding.root.setOnClickListener {
                        // Only WRITE_EXTERNAL_STORAGE is checked; when granted, the grant is
                        // reported with "1" and the picker opens directly, otherwise the
                        // explanatory permission dialog decides what happens next.
                        if (ContextCompat.checkSelfPermission(
                                this@FeedBackActivity,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            showStoragePermissionDialog()
                        } else {
                            PermissionReporter.reportStoragePermission("1")
                            pickPhoto()
                        }
                    }
                }

                override fun initData(p: Int) {
                    // The add tile reuses the image layout, so the delete button is hidden and the
                    // image is replaced by the add icon.
                    itemBinding.ivDel.visibility = View.GONE
                    itemBinding.iv.setImageResource(com.comm.res.R.drawable.add_image)
                }

            }

        }.apply {
            // Four columns, so at most three images plus the add tile fit in one row.
            setLayoutManager(GridLayoutManager(this@FeedBackActivity, 4))
        }
        // Starts with the add tile alone, so an empty grid still offers a way to attach images.
        list.modules.add("")
        list.adapter.notifyDataSetChanged()

        mFeedbackViewModel = ViewModelProvider(this)[FeedbackViewModel::class.java]
        // On success the activity closes after a toast; on failure it stays open and shows the
        // result's message, keeping the typed text for another attempt.
        mFeedbackViewModel.commitResult.observe(this) {
            if (it.isSuccess) {
                ToastUtil.showShortToast("提交成功!")
                finish()
            } else {
                ToastUtil.showShortToast(it.message)
            }
        }

    }

    companion object {
        /**
         * View types for the add tile and an image tile; they are only compared with each other in
         * the adapter.
         */
        const val TYPE_ADD = 1
        const val TYPE_PICK_IMAGE = 2
    }

    override fun initView() {

        binding.editReason.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The counter shows the raw length against 80, colored by getTextColor. The button is
            // only dimmed, never disabled: above 4 characters it is fully opaque, otherwise it is
            // at 40%.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                charSequence?.let {
                    binding.tvNums.text = Html.fromHtml(
                        "<font color='${getTextColor(it.length)}'>${it.length}</font>/80"
                    )

                    if (it.length > 4) {
                        binding.btnSubmit.alpha = 1.0f
                    } else {
                        binding.btnSubmit.alpha = 0.4f
                    }
                }


            }

        })

        binding.btnSubmit.setOnClickListener {
            // Both fields are trimmed before use, unlike in the counter, so "  ab  " shows 6 and a
            // full-opacity button yet is rejected here because its trimmed length is 2.
            val content = binding.editReason.text.trim().toString()
            val info = binding.editInfo.text.trim().toString()
            if (content.length < 5) {
                val minLength = 5
                val hintMsg = getString(com.comm.res.R.string.feedback_min_text_content_hint,minLength)
                ToastUtil.showShortToast(hintMsg)
                return@setOnClickListener
            }
            commit(content, info)
        }
    }

    override fun onPause() {
        super.onPause()
        PageTracker.onPagePause()
    }

    override fun onResume() {
        super.onResume()
        PageTracker.onPageResume()
    }

    private fun commit(content: String, info: String) {
        val imageList = ArrayList<String>()
        // Drops the empty add-tile entry so that only image paths are sent.
        imageList.addAll(list.modules.filter { it.isNotEmpty() })
        mFeedbackViewModel.loadCommit(content, info, imageList)
    }

    private fun pickPhoto() {
        // Opens the gallery for images only, without the camera, capped at three and preselecting
        // localMedias, so a repeated pick edits the earlier selection rather than adding to it.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setMaxSelectNum(3)
            .setSelectedData(localMedias)
            .setImageEngine(ImageEngineProvider.getImageEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // The result replaces both lists wholesale, since it already contains the
                    // preselected items; the add tile returns only while fewer than three images
                    // are chosen, e.g. picking two gives two paths plus "".
                    localMedias.clear()
                    localMedias.addAll(result)
                    list.modules.clear()
                    for (media in result) {
                        list.modules.add(media.realPath)
                    }
                    if (list.modules.size < 3)
                        list.modules.add("")
                    list.adapter.notifyDataSetChanged()
                }

                // Cancelling leaves the current grid and selection unchanged.
                override fun onCancel() {
                }

            })
    }

    private fun showStoragePermissionDialog() {
        // Configures the first, explanatory dialog that asks for WRITE_EXTERNAL_STORAGE; isSetting
        // is false here, while the follow-up dialog sets it to true.
        val bean = DialogBean().apply {
            bigBackground = com.comm.res.R.color.black_70
            smallBackground = com.comm.res.R.drawable.common_bg_black_dark_corner_24
            isBlur = false
            okBgColor = com.comm.res.R.drawable.bg_regular_button_sure
            cancelNormalColor = resolveThemeAttrOther(this@FeedBackActivity, com.comm.res.R.attr.colorMainText)
            contentColor = resolveThemeAttrOther(this@FeedBackActivity, com.comm.res.R.attr.colorMainText)
            cancelColor = resolveThemeAttrOther(this@FeedBackActivity, com.comm.res.R.attr.colorMainText)
            titleColor = resolveThemeAttrOther(this@FeedBackActivity, com.comm.res.R.attr.colorStrongText)
            title = "访问手机相册"
            icon = com.comm.res.R.drawable.icon_regular_dialog_album
            titleColor = resolveThemeAttrOther(this@FeedBackActivity, com.comm.res.R.attr.colorTheme)
            highLightText = arrayOf("存储")
            cancel = getString(R.string.str_regular_negative_use)
            ok = getString(com.comm.res.R.string.str_regular_positive_use)
            isSetting = false
            okBgColor = com.comm.res.R.drawable.protocal_dialog_ok_bg
            permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            content = getString(com.comm.res.R.string.dialog_permission_storage_setting_tips, getString(com.comm.res.R.string.app_name))
        }

        DialogHelper.showProtocalImageBig(this, bean, object : DialogCallback {
            override fun onOkClick(view: View?) {
            }

            // Refusing in the dialog and a denied system request are both reported as "0"; a
            // denial with never-ask-again instead opens the settings dialog without reporting.
            override fun onNeverClick(view: View?) {
                PermissionReporter.reportStoragePermission("0")
            }

            override fun onPermissionFailure(list: MutableList<String>?) {
                ToastUtil.showShortToast("授权后方可使用此服务")
                PermissionReporter.reportStoragePermission("0")
            }

            override fun onPermissionFailureWithAskNeverAgain(list: MutableList<String>?) {
                showStoragePermissionTwoDialog()
            }

            // After a grant the picker opens at once, so the user does not have to tap the add
            // tile again.
            override fun onPermissionSuccess() {
                pickPhoto()
                PermissionReporter.reportStoragePermission("1")
            }

        })
    }

    private fun showStoragePermissionTwoDialog() {
        // Shown only after a permanent denial; isSetting is true and the ok text is the settings
        // label.
        val dialogBean = DialogBean().apply {
            bigBackground = com.comm.res.R.color.black_70
            smallBackground = com.comm.res.R.drawable.common_bg_black_dark_corner_24
            isBlur = false
            okBgColor = com.comm.res.R.drawable.bg_regular_button_sure
            cancelBgColor = com.comm.res.R.drawable.bg_regular_button_cancel
            cancelNormalColor = resolveThemeAttrOther(this@FeedBackActivity, com.comm.res.R.attr.colorMainText)
            contentColor = resolveThemeAttrOther(this@FeedBackActivity, com.comm.res.R.attr.colorMainText)
            cancelColor = resolveThemeAttrOther(this@FeedBackActivity, com.comm.res.R.attr.colorMainText)
            titleColor = resolveThemeAttrOther(this@FeedBackActivity, com.comm.res.R.attr.colorStrongText)
            content = getString(com.comm.res.R.string.dialog_permission_keep_storage_content)
            isSetting = true
            permissionTips = getString(
                com.comm.res.R.string.dialog_permission_storage_setting_tips,
                getString(com.comm.res.R.string.app_name)
            )
            permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            icon = 0
            titleColor = resolveThemeAttrOther(this@FeedBackActivity, com.comm.res.R.attr.colorTheme)
            title = getString(com.comm.res.R.string.dialog_permission_keep_title, "存储")
            highLightText = arrayOf("存储")
            cancel = getString(com.comm.res.R.string.regular_permission_cancel)
            ok = getString(com.comm.res.R.string.regular_permission_setting)
            okBgColor = com.comm.res.R.drawable.protocal_dialog_ok_bg

        }
        // PermissionCallback's handlers are empty, so no result of this dialog is reported or
        // acted on here.
        DialogHelper.showTextDialog(this, dialogBean, PermissionCallback())
    }

    override fun isLight(): Boolean {
        // The status bar style follows the control returned by ControlRegistry, as judged by
        // ThemeHelper.
        return ThemeHelper.isLight(ControlRegistry.getStatusBarControl())
    }

    override fun setContentView() {
        // binding is created here and used by initData and initView, so this must run first.
        binding = MineFeedBackActivityBinding.inflate(layoutInflater)
        toolbar = ToolbarHelper.Builder(binding.root)
            .setDecorFitsSystemWindows(false)
            .build(this)
            .setLightStatusBars(false)
            .setNavigationIconRes(com.comm.res.R.drawable.common_icon_back_white)
            .setTitleCentered(true)
            .setTitle("意见反馈")
            .setNavigationClickListener(View.OnClickListener {
                finish()
            })
    }

    private fun getTextColor(length: Int): String {
        // Any text gives the first color and an empty field gives the other.
        return if (length > 0) "#FF9E16" else "#707070"
    }
}
