package com.comm.res.compat

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.library.framework.ui.BaseActivity

/**
 * A screen whose content holds a ViewPager2 (the first one in its layout) with one fragment per
 * item of modules. Subclasses fill modules, call adapter.notifyDataSetChanged() and build each page in
 * getFragmentAtPosition.
 */
abstract class BaseViewPagerActivity<T> : BaseActivity() {

    @JvmField
    val modules: MutableList<T> = ArrayList()

    lateinit var mViewPager: ViewPager2

    lateinit var adapter: FragmentStateAdapter

    override fun initView() {
        mViewPager = findPager(window.decorView)
            ?: throw IllegalStateException("no ViewPager2 in the layout of ${javaClass.simpleName}")
        adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = modules.size

            override fun createFragment(position: Int): Fragment = getFragmentAtPosition(position)

            override fun getItemId(position: Int): Long = this@BaseViewPagerActivity.getItemId(position)

            override fun containsItem(itemId: Long): Boolean =
                this@BaseViewPagerActivity.containsItem(itemId)
        }
        mViewPager.adapter = adapter
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                this@BaseViewPagerActivity.onPageSelected(position)
            }
        })
    }

    private fun findPager(view: View): ViewPager2? {
        if (view is ViewPager2) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findPager(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    abstract fun getFragmentAtPosition(position: Int): Fragment

    /**
     * Stable id of the page at position; by default the position itself.
     */
    open fun getItemId(position: Int): Long = position.toLong()

    open fun containsItem(itemId: Long): Boolean = itemId >= 0 && itemId < modules.size

    open fun onPageSelected(position: Int) {
    }
}
