package com.library.framework.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments: getCreateView builds the view, then initView(view) and initData()
 * run once it is created.
 */
abstract class BaseFragment : Fragment() {

    companion object {
        /**
         * The screens share one debug flag, BaseActivity's.
         */
        @JvmStatic
        fun setDebug(debug: Boolean) = BaseActivity.setDebug(debug)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = getCreateView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
    }

    protected abstract fun getCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?

    protected open fun initView(view: View) {
    }

    protected open fun initData() {
    }
}
