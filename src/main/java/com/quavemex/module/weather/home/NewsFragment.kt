/*
 * Shows one channel's news feed as a refreshable, pageable list and opens tapped items in a web
 * view. initView reads the channel argument, builds the NewsAdapter wrapper, and wires
 * pull-to-refresh to pullToDown and load-more to pullToUp. initData observes the view model's info
 * and triggers the first load. onNewsChanged replaces the items on a first page and appends them
 * on later pages, toggling load-more and the spinning refresh icon. The inner holders read the
 * fragment's list to bind titles, images, times and ads.
 */
package com.quavemex.module.weather.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.selnolix.componentbase.abs.AbsAdBusinessCallback
import com.selnolix.componentbase.model.AdInfoModel
import com.bumptech.glide.Glide
import com.comm.res.R
import com.comm.res.databinding.CommHolderLineAdBinding
import com.comm.res.databinding.ItemInfoStreamOnePicBinding
import com.comm.res.databinding.ItemInfoStreamThreePic1Binding
import com.component.webview.WebViewActivity
import com.quavemex.common.data.biz.HotInfo
import com.quavemex.common.data.biz.NewsChannel
import com.quavemex.module.weather.databinding.WeatherFragmentNewsBinding
import com.quavemex.module.weather.home.view.ChildRecyclerView
import com.library.framework.ui.BaseFragment
import com.qw.recyclerview.core.BaseViewHolder
import com.qw.recyclerview.layout.MyLinearLayoutManager
import unnamed.AdSdkManager
import unnamed.DateFormatter
import unnamed.DefaultLoadMoreViewFactory
import unnamed.InfoClickTracker
import unnamed.LoadMoreListWrapper
import unnamed.LoadState
import unnamed.RefreshLayout
import unnamed.OnRefreshListener
import unnamed.Resource
import unnamed.StateListener

class NewsFragment : BaseFragment() {
    /**
     * Created on first access and scoped to this fragment, so initView's setChannel and initData's
     * observer share one instance.
     */
    private val mNewsViewModel: NewsViewModel by lazy {
        ViewModelProvider(this).get(NewsViewModel::class.java)
    }

    private lateinit var mBinding: WeatherFragmentNewsBinding
    /**
     * Assigned in initView; initData, onNewsChanged and every holder read it, and any read before
     * that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var list: LoadMoreListWrapper<HotInfo>
    /**
     * The result of attachLayoutManager in initView; cleanAnim and startAnim toggle its load-more
     * flag.
     */
    private lateinit var smartRecyclerView: RefreshLayout
    private var mCurrentRecyclerView: ChildRecyclerView? = null
    fun getChildRecyclerView(): ChildRecyclerView? {
        return mCurrentRecyclerView
    }

    /**
     * Built once by startAnim and reused on later taps.
     */
    private var animation: Animation? = null

    /**
     * Stops the spinning refresh icon and also turns load-more off; onNewsChanged turns it back on
     * when the first page reports more data.
     */
    private fun cleanAnim() {
        smartRecyclerView.setEnableLoadMore(false)
        mBinding.newsRecommendsRefreshImage.clearAnimation()

    }

    /**
     * Handles each emission of the view model's info. Loading states are ignored, and success and
     * error both branch on isFirstPage, so a refresh replaces content while a load-more appends.
     */
    private fun onNewsChanged(resource: Resource<List<HotInfo>>) {
        if (resource.isLoading()) {
            return
        }
        when {
            resource.isSuccess() -> {
                // On the first page the whole list is replaced and fully rebound. If hasMore is
                // false, the wrapper shows the NO_MORE state instead of finishing the refresh, and
                // load-more stays off as cleanAnim left it.
                if (mNewsViewModel.isFirstPage()) {
                    list.items.clear()
                    list.items.addAll(resource.data)
                    list.adapter.notifyDataSetChanged()
                    cleanAnim()
                    if (mNewsViewModel.hasMore()) {
                        list.finishRefresh(true)
                        smartRecyclerView.setEnableLoadMore(true)
                    } else {
                        list.setLoadState(true, LoadState.NO_MORE)
                    }
                } else {
                    // On later pages the size is captured before appending so that only the new
                    // range is notified; 20 old items plus 10 new ones gives
                    // notifyItemRangeInserted(20, 10). finishLoadMore's second flag is true when
                    // no more pages remain.
                    val oldSize = list.items.size
                    list.items.addAll(resource.data)
                    list.finishLoadMore(true, !mNewsViewModel.hasMore())
                    list.adapter.notifyItemRangeInserted(oldSize, resource.data.size)
                }
            }
            // On error the existing items stay; only the refresh or load-more indicator is
            // finished as failed.
            resource.isError() -> {
                if (mNewsViewModel.isFirstPage()) {
                    cleanAnim()
                    list.finishRefresh(false)
                } else {
                    list.finishLoadMore(false, false)
                }
            }
        }
    }

    /**
     * Loads the rotate animation once, set to repeat forever at constant speed, and restarts it on
     * the refresh icon; load-more is enabled here before the reload.
     */
    private fun startAnim() {
        smartRecyclerView.setEnableLoadMore(true)
        if (animation == null) {
            animation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.refresh_rotate_anim).apply {
                    repeatMode = Animation.RESTART

                    repeatCount = Animation.INFINITE

                    interpolator = LinearInterpolator()
                }

        }
        mBinding.newsRecommendsRefreshImage.startAnimation(animation)
    }

    override fun getCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with the fragment's own layoutInflater rather than the inflater passed in, and
        // not attached to container.
        mBinding = WeatherFragmentNewsBinding.inflate(layoutInflater)
        mCurrentRecyclerView = mBinding.recyclerView
        return mBinding.root

    }

    /**
     * Attaches a fresh linear layout manager with refresh on and load-more off, subscribes to info
     * with this fragment as the lifecycle owner, then requests the first page through pullToDown.
     */
    override fun initData() {
        val manager = MyLinearLayoutManager(requireContext())

        list.attachLayoutManager(manager).setEnableLoadMore(false).setEnableRefresh(true)

        mNewsViewModel.info.observe(this) { resource -> onNewsChanged(resource) }
        mNewsViewModel.pullToDown()

    }

    override fun initView(view: View) {


        // Without arguments the channel is not set on the view model; newInstance always supplies
        // one.
        val bundle = arguments
        if (bundle != null) {
            val channel: NewsChannel =
                bundle.getSerializable(KEY_CHANNEL) as NewsChannel
            mNewsViewModel.setChannel(channel)
        }

        // Scroll back to the top, then start the refresh animation and reload the list
        mBinding.newsRecommendsRefresh.setOnClickListener {
            mCurrentRecyclerView?.scrollToPosition(0)
            // The 50 ms post runs after the scroll. The isAdded and isDetached check drops the
            // refresh if the fragment left in the meantime, since startAnim calls requireContext.
            mCurrentRecyclerView?.postDelayed({
                if (isAdded && !isDetached) {
                    startAnim()
                    list.refresh()
                }
            }, 50)
            // Reported at once on every tap, even when the delayed refresh is later skipped.
            InfoClickTracker.reportInfoClickType2()
        }

        val recyclerView = mBinding.recyclerView
        val swipeRefreshLayout = mBinding.swipeRefreshLayout
        list = NewsAdapter(this, recyclerView, swipeRefreshLayout)


        // Load-more calls pullToUp, and its result arrives through onNewsChanged, which appends
        // the page.
        list.setLoadMore(DefaultLoadMoreViewFactory(), object : StateListener {
            override fun onLoadMore() {
                mNewsViewModel.pullToUp()
            }
        })

        // Starts with load-more off; pulling down calls pullToDown, the same request initData uses
        // for the first page.
        smartRecyclerView = list.attachLayoutManager(MyLinearLayoutManager(requireContext()))
        smartRecyclerView.setEnableLoadMore(false).setEnableRefresh(true)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh() {
                    mNewsViewModel.pullToDown()
                }

            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableLazyLoadData()
    }


    /**
     * Row with a single image. item is assigned in initData before a click can use it, and a tap
     * opens the item's url in a web view and reports the click.
     */
    inner class OneHolder(private val itemBinding: ItemInfoStreamOnePicBinding) :
        BaseViewHolder(itemBinding.root) {
        private lateinit var item: HotInfo

        init {
            itemBinding.root.setOnClickListener {
                goWebView(item.url)
                InfoClickTracker.reportInfoClickType1()
            }

        }

        override fun initData(position: Int) {
            item = list.items[position]
            Glide.with(this@NewsFragment).load(item.icons).into(itemBinding.imgOne)
            itemBinding.tvTitle.text = item.title
            itemBinding.tvSourceTime.text = item.authorName
            itemBinding.tvGtime.text = DateFormatter.formatShowTime(item.showTime)
            // The divider is hidden only under the last item of the list.
            if (position == list.items.size - 1) {
                itemBinding.line.visibility = View.INVISIBLE
            } else {
                itemBinding.line.visibility = View.VISIBLE
            }
        }

    }

    inner class ThreeHolder(private val itemBinding: ItemInfoStreamThreePic1Binding) :
        BaseViewHolder(itemBinding.root) {
        private lateinit var item: HotInfo
        /**
         * Fixed order of the three image views, matched by index to the split icon URLs.
         */
        private val images: ArrayList<ImageView> = arrayListOf()

        init {
            itemBinding.root.setOnClickListener {
                goWebView(item.url)
                InfoClickTracker.reportInfoClickType1()
            }
            images.add(itemBinding.imgOne)
            images.add(itemBinding.imgTwo)
            images.add(itemBinding.imgThree)
        }

        override fun initData(position: Int) {
            item = list.items[position]

            itemBinding.tvTitle.text = item.title
            itemBinding.tvSourceTime.text = item.authorName

            itemBinding.tvGtime.text = DateFormatter.formatShowTime(item.showTime)
            // Icon URLs are separated by spaces; image views without an icon are hidden
            val icons = item.icons.split(" ")
            // For example, icons "a b" gives two URLs, so views 0 and 1 load them and view 2
            // becomes INVISIBLE while keeping its space; any URLs beyond the third are ignored.
            images.forEachIndexed { index, imageView ->
                if (index <= icons.lastIndex) {
                    imageView.visibility = View.VISIBLE
                    Glide.with(this@NewsFragment).load(icons[index]).into(imageView)
                } else {
                    imageView.visibility = View.INVISIBLE
                }
            }
            if (position == list.items.size - 1) {
                itemBinding.line.visibility = View.INVISIBLE
            } else {
                itemBinding.line.visibility = View.VISIBLE
            }
        }

    }


    /**
     * Ad row: each bind requests an ad for the item's adPosition. On load the container is cleared
     * before the ad view is added, so rebinding does not stack views, and closing the ad hides
     * both container and divider with GONE.
     */
    inner class AdHolder(private val itemBinding: CommHolderLineAdBinding) :
        BaseViewHolder(itemBinding.root) {
        override fun initData(position: Int) {
            val item = list.items[position]
            val adPosition = item.adPosition
            AdSdkManager.loadAd(adPosition, object : AbsAdBusinessCallback() {
                override fun onAdLoaded(ad: AdInfoModel?) {
                    super.onAdLoaded(ad)
                    itemBinding.commAdContainer.removeAllViews()
                    itemBinding.commAdContainer.addView(ad?.view)
                    itemBinding.commAdContainer.visibility = View.VISIBLE
                    itemBinding.line.visibility = View.VISIBLE
                }

                override fun onAdClose(ad: AdInfoModel?) {
                    super.onAdClose(ad)
                    itemBinding.commAdContainer.visibility = View.GONE
                    itemBinding.line.visibility = View.GONE
                }
            })

        }
    }

    /**
     * Opens the URL in WebViewActivity with an empty second argument.
     */
    private fun goWebView(url: String) {
        WebViewActivity.startActivity(requireContext(), "", url)
    }

    companion object {
        private const val KEY_CHANNEL = "key_channel"
        /**
         * Packs the channel as a Serializable argument, which initView reads back under
         * KEY_CHANNEL.
         */
        fun newInstance(channel: NewsChannel): NewsFragment {
            val args = Bundle().apply { putSerializable(KEY_CHANNEL, channel) }
            return NewsFragment().apply {
                arguments = args
            }
        }
    }
}
