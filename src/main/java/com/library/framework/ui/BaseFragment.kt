package com.library.framework.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments: getCreateView builds the view, then initView(view) and initData()
 * run once it is created. A fragment that calls enableLazyLoadData() (in onCreate) gets initData()
 * only when it is first resumed, so a tab kept off screen by its pager loads nothing until shown.
 */
abstract class BaseFragment : Fragment() {

    companion object {
        /**
         * The screens share one debug flag, BaseActivity's.
         */
        @JvmStatic
        fun setDebug(debug: Boolean) = BaseActivity.setDebug(debug)
    }

    private var lazyLoad = false
    private var dataLoaded = false

    fun enableLazyLoadData() {
        lazyLoad = true
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = getCreateView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        if (!lazyLoad) loadData()
    }

    override fun onResume() {
        super.onResume()
        if (lazyLoad && !dataLoaded) loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new view loads its data again.
        dataLoaded = false
    }

    private fun loadData() {
        dataLoaded = true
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
