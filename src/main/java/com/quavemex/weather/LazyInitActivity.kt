/*
 * Shows the lazy-init layout and nothing more; it has no logic, state or navigation of its own.
 */
package com.quavemex.weather

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.comm.res.databinding.ActivityLazyInitBinding

class LazyInitActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = ActivityLazyInitBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }
}
