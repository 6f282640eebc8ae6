/*
 * A city-picking screen that shows the last located city with a relocate action, a grid of
 * recommended cities and a live keyword search list. Typing runs searchCity, and the presenter
 * sends matches back through mCityCallback into the search adapter. Recommended cities come back
 * through the same callback into the grid adapter. A grid tap goes through saveCityInfo. A search
 * tap first resolves an area code from the result's coordinates, then goes through
 * dealSearchClick. Each successful path posts an EventBus event and closes the screen with
 * RESULT_OK.
 */
package com.component.editcity.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.component.editcity.adapters.CityAdapter
import com.component.editcity.adapters.CitySearchAdapter
import com.component.editcity.callbacks.CityCallback
import com.component.editcity.di.component.AddCityComponent
import com.component.editcity.mvp.contract.AddCityContract
import com.component.editcity.mvp.presenter.AddCityPresenter
import com.component.editcity.service.DBSubDelegateService
import com.component.editcity.service.EdSubDelegateService
import com.component.editcity.utils.WeatherCityHelper
import com.fortyfivepre.weather.R
import com.jess.arms.di.component.AppComponent
import com.quavemex.common.data.CityCategoryEntity
import com.quavemex.common.data.CityEntity
import com.quavemex.common.data.SearchCityEntity
import com.service.gaodesearch.GaoDeSearchService
import com.xiaoniu.sgreendb.entity.event.AddAttentionDistrictEvent
import com.xiaoniu.sgreendb.entity.event.SwichAttentionDistrictEvent
import com.xiaoniu.statistic.xnplus.NPStatistic
import com.xiaoniu.statistic.xnplus.NPStatisticHelper
import org.simple.eventbus.EventBus
import unnamed.ActivityHelper
import unnamed.ImmersiveHelper
import unnamed.NetworkUtil
import unnamed.StatusBarUtils
import unnamed.ToastUtil

class CitySearchActivity : BaseBusinessPresenterActivity<AddCityPresenter>(), AddCityContract.View {
    private lateinit var mCityRecyclerView: RecyclerView
    private lateinit var mCityAdapter: CityAdapter
    private lateinit var mTvLocation: AppCompatTextView
    private lateinit var mTvAddress: AppCompatTextView

    private lateinit var mEdtSearch: AppCompatEditText
    private lateinit var mSearchAdapter: CitySearchAdapter
    private lateinit var mSearchRecyclerView: RecyclerView
    private lateinit var mImgCleanSearch: AppCompatImageView
    private lateinit var mImgBack: AppCompatImageView
    private lateinit var mFlTop: View
    private val mGaoDeSearchService by lazy { GaoDeSearchService.newInstance() }
    /**
     * Receives presenter results and hands them to the two adapters. It is passed explicitly to
     * getRecommendArea and requestGaoDeSearchCity2, so both adapters must exist before either
     * request is made.
     */
    private val mCityCallback = object : CityCallback {
        override fun setSearchCityDatas(
            searchText: String?,
            searchCityResponseEntities: MutableList<SearchCityEntity>?
        ) {
            this@CitySearchActivity.mSearchAdapter.initLoad(searchCityResponseEntities, searchText)
        }

        override fun showHotCityScene(list: MutableList<CityCategoryEntity>?) {
            this@CitySearchActivity.mCityAdapter.initCity(list)
        }

    }

    override fun getActivity(): CitySearchActivity {
        return this
    }

    /**
     * findView must come first because every later step uses its lateinit views.
     * initCityRecyclerView must come before initHotCity because the hot-city callback writes into
     * mCityAdapter.
     */
    override fun initData(savedInstanceState: Bundle?) {
        findView()
        stateBar()
        this.initCityRecyclerView()
        this.initSearchRecyclerView()
        this.initLocation()
        this.initHotCity()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_city_search
    }

    override fun onDestroy() {
        super<BaseBusinessPresenterActivity>.onDestroy()
        // Location stops only after the base class has finished its own teardown.
        EdSubDelegateService.getInstance().destroyLocation()
    }

    override fun onPause() {
        super.onPause()
        // The page name matches the one started in onResume, so each visit is recorded as one
        // start/end pair.
        NPStatistic.onViewPageEnd("addctiy_page", "")
    }

    override fun onResume() {
        super.onResume()
        NPStatistic.onViewPageStart("addctiy_page")
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        AddCityComponent.builder().appComponent(appComponent).view(this).build().inject(this)
    }

    override fun showMessage(message: String) {

    }

    /**
     * These four methods use the contract interface's default implementations, not the activity
     * base class versions.
     */
    override fun showLoading() {
        super<AddCityContract.View>.showLoading()
    }

    override fun hideLoading() {
        super<AddCityContract.View>.hideLoading()
    }

    override fun launchActivity(intent: Intent) {
        super<AddCityContract.View>.launchActivity(intent)
    }

    override fun killMyself() {
        super<AddCityContract.View>.killMyself()
    }

    override fun setSearchCityDatas(
        searchText: String?,
        searchCityResponseEntities: MutableList<SearchCityEntity>?
    ) {
    }

    private fun findView() {
        mFlTop = findViewById(R.id.fl_top)
        mImgBack = findViewById(R.id.img_back)
        mEdtSearch = findViewById(R.id.edt_search)
        mImgCleanSearch = findViewById(R.id.img_clean_search)
        mTvLocation = findViewById(R.id.tv_location)
        mTvAddress = findViewById(R.id.tv_location_address)
        mCityRecyclerView = findViewById(R.id.ry_city)
        mSearchRecyclerView = findViewById(R.id.ry_search)
        mImgBack.setOnClickListener {
            finish()
        }
        mImgCleanSearch.setOnClickListener {
            // The cast yields a typed null, which selects the String overload. Clearing the text
            // fires afterTextChanged, so searchCity also hides the search list.
            mEdtSearch.setText(null as? String)
            mImgCleanSearch.visibility = View.GONE
        }
        mTvLocation.setOnClickListener {
            NPStatisticHelper.addcityClick("relocation", "1")
            // Relocation is handed to the delegate service, and the lambda passed in closes this
            // screen with RESULT_OK.
            EdSubDelegateService.getInstance().startLocation(
                this
            ) {
                finishBack()
            }
        }
        mEdtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                this@CitySearchActivity.searchCity(editable?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Focus goes straight to the search box so the user can type at once; requesting focus
        // does not fire the text watcher.
        mEdtSearch.requestFocus()
    }

    private fun finishBack() {
        // RESULT_OK is the only result this screen sets explicitly, and every path that follows or
        // switches a city goes through here.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun initCityRecyclerView() {
        // The click gives an adapter position; the row is marked selected before its entity is
        // saved, so the highlight shows even if saving is refused offline.
        mCityAdapter = CityAdapter({ i ->
            mCityAdapter.setSelected(i)
            saveCityInfo(mCityAdapter.getItemAreaEntity(i))
        })
        // The grid has three columns. Positions where isSpan is true take all 3 spans and sit
        // alone on a row; the others take 1 span each, so three share a row.
        val gridLayoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
               return if (mCityAdapter.isSpan(position)) 3 else 1
            }
        })
        mCityRecyclerView.layoutManager = gridLayoutManager
        mCityRecyclerView.adapter = mCityAdapter
    }

    private fun initHotCity() {
        // If the presenter has not been injected, the safe call skips loading and the grid stays
        // empty.
        mPresenter?.getRecommendArea(this, mCityCallback)
    }

    private fun initLocation() {
        val locationedCity =
            DBSubDelegateService.getInstance().getLocationedCity() ?: return
        // For example, city "A" with no detail shows "A"; with detail "B" it shows "A B".
        if (locationedCity.detailAddress.isNullOrEmpty()) {
            mTvAddress.text = locationedCity.cityName
        } else {
            mTvAddress.text =
                String.format(
                    "%s %s",
                    locationedCity.cityName,
                    locationedCity.detailAddress
                )
        }
        mTvLocation.text = getString(R.string.click_again_location)
    }

    private fun initSearchRecyclerView() {
        // The click position is turned back into its SearchCityEntity before saving.
        mSearchAdapter = CitySearchAdapter(
            { i ->
                saveSearchResult(
                    mSearchAdapter.getItemData(i)
                )
            })
        mSearchRecyclerView.adapter = mSearchAdapter
    }

    private fun saveCityInfo(areaEntity: CityEntity?) {
        // A null entity, such as one returned for a position with no data, is ignored.
        if (areaEntity == null) return
        NPStatisticHelper.addcityClick(
            areaEntity.name,
            "4"
        )
        // A city already followed only needs a switch event, so it closes without a network check.
        // A new city needs the network: offline, a toast shows and the screen stays open.
        if (areaEntity.isAttention) {
            EventBus.getDefault().post(SwichAttentionDistrictEvent(WeatherCityHelper.getUserAttentionCityEntity(areaEntity)))
            finishBack()
        } else {
            if (NetworkUtil.isNetworkAvailable(this)) {
                mPresenter?.requestSaveAttentionCity(areaEntity)
                // The screen closes right after the save request is issued and does not wait for
                // its outcome.
                finishBack()
            } else {
                ToastUtil.showShortToast(getString(R.string.toast_string_tips_no_net))
            }
        }
    }

    private fun saveSearchResult(m: SearchCityEntity?) {
        if (m == null) {
            return
        }
        // The search result carries coordinates but not always a usable area code. If the response
        // is null or its code is empty, nothing happens and the screen stays open.
        mGaoDeSearchService?.requestAreaCode(
            m.latitude, m.longitude
        ) { areaCodeResponse ->
            if (areaCodeResponse != null
                && !areaCodeResponse.areaCode.isNullOrEmpty()
            ) {
                m.areaCode = areaCodeResponse.areaCode.orEmpty()
                m.areaCodeParent = areaCodeResponse.parentAreaCode
                this.dealSearchClick(m)
            }
        }
    }

    private fun searchCity(keyWords: String?) {
        // Null and "" are handled alike: both the clear button and the result list hide and no
        // request is made.
        if (keyWords.orEmpty().isEmpty()) {
            mImgCleanSearch.visibility = View.GONE
            mSearchRecyclerView.visibility = View.GONE
            return
        }
        mImgCleanSearch.visibility = View.VISIBLE
        mSearchRecyclerView.visibility = View.VISIBLE
        // Results arrive through mCityCallback.setSearchCityDatas together with the search text.
        mPresenter?.requestGaoDeSearchCity2(keyWords, mCityCallback)
    }

    // Switches to the city if it is already followed, otherwise adds it.
    private fun dealSearchClick(m: SearchCityEntity) {
        // This scans every followed city for a matching area code; entries with an empty code
        // never match.
        var isHas = false
        val list =
            DBSubDelegateService.getInstance().queryAllAttentionCitys()
        if (!list.isNullOrEmpty()) {
            list.forEach {i->
                if (i != null && !i.areaCode.isNullOrEmpty() && i.areaCode == m.areaCode) {
                    isHas = true
                }
            }
        }
        if (isHas) {
            EventBus.getDefault().post(SwichAttentionDistrictEvent(
                WeatherCityHelper.getUserSearchAttentionCityEntity(m)
            ))
        } else if (
            DBSubDelegateService.getInstance().queryAttentionCityCounts() >= 9) {
            ToastUtil.showShortToast(getString(R.string.add_city_max_hint_prefix) +
                    9 + getString(R.string.add_city_max_hint_suffix))
            return
        } else if (NetworkUtil.isNetworkAvailable(this)) {
            // The same converted entity is stored in the database and carried by the add event, so
            // listeners see exactly what was saved.
            val insertCityToDb = WeatherCityHelper.getUserSearchAttentionCityEntity(m)
            DBSubDelegateService.getInstance().insertCity(insertCityToDb)
            EdSubDelegateService.getInstance().notificationHWWatch()
            EventBus.getDefault().post(AddAttentionDistrictEvent(insertCityToDb))
        } else {
            ToastUtil.showShortToast(getString(R.string.toast_string_tips_no_net))
            return
        }
        // Reached only when the city was switched to or added, so the screen closes with RESULT_OK.
        finishBack()
    }

    private fun stateBar() {
        ActivityHelper.setStatusBarLightMode(this, true)
        ImmersiveHelper.instance.setup(this)
        // The top bar is padded by the status bar height so its content sits below the status bar
        // in immersive mode; mFlTop must already be found.
        mFlTop.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
    }

}
