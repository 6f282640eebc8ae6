/*
 * Shows one HealthLiving item taken from the fragment arguments: its name, brief and text, each
 * replaced by "--" when null, with an OK button that closes the dialog. The item must be placed
 * there by newInstance, because the dialog reads it back only from its arguments.
 */
package com.quavemex.module.weather.airquality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.comm.res.compat.BaseDialogCompat
import com.comm.res.databinding.HealthLivingDialogFragmentBinding
import com.quavemex.common.data.HealthLiving

/**
 * Health advice of one air-quality tile (air conditioner, morning sport, allergy, pollution).
 */
class HealthLivingDialogFragment : BaseDialogCompat() {
    private lateinit var mBinding: HealthLivingDialogFragmentBinding
    /**
     * A getter, not a cached field: it reads the arguments again on each access. A missing bundle
     * or key gives null.
     */
    private val healthLiving: HealthLiving? get() = arguments?.getSerializable(KEY_HEALTH_LIVING) as HealthLiving?

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = HealthLivingDialogFragmentBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the item is null, the three text views keep whatever the layout gives them.
        healthLiving?.apply {
            // For example, the name "Sport" shows as "Sport: ".
            mBinding.dialogName.text = "${this.name ?: "--"}: "
            mBinding.dialogBrief.text = this.brief ?: "--"
            mBinding.dialogTips.text = this.text ?: "--"
        }
        mBinding.dialogOk.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val KEY_HEALTH_LIVING = "health_living"

        /** The advice goes into the arguments, so a dialog recreated after a rotation shows it again. */
        fun newInstance(healthLiving: HealthLiving): HealthLivingDialogFragment {
            return HealthLivingDialogFragment().apply {
                arguments = Bundle().apply { putSerializable(KEY_HEALTH_LIVING, healthLiving) }
            }
        }
    }
}
