/*
 * Shows the user's followed cities in a list and lets them add one through the search screen,
 * delete one, make one the home default, or pick one to view. initData looks up the views, sets up
 * the status bar and the RecyclerView, then asks the presenter for the followed cities; the
 * presenter's callback fills the adapter with the cities and their real-time weather. Taps in the
 * adapter go to the delete and set-default methods, which write through DBSubDelegateService,
 * update the adapter, and post AreaChangeEvent on EventBusManager. A search that returns RESULT_OK
 * sets isFromAdd, and the overridden finish() uses that flag to decide whether it may close while
 * the list is empty.
 */
package com.component.editcity.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.base.response.CitiesRealTimeWeatherVO
import unnamed.Logger as XNLog
import com.component.editcity.adapters.CityManagerAdapter
import com.component.editcity.callbacks.ChooseCallback
import com.component.editcity.callbacks.CityManagerCallback
import com.component.editcity.di.component.AddCityComponent
import com.component.editcity.dialog.CityDialogHelper
import com.component.editcity.mvp.contract.AddCityContract
import com.component.editcity.mvp.presenter.AddCityPresenter
import com.component.editcity.service.DBSubDelegateService
import com.component.editcity.service.EdSubDelegateService
import com.fortyfivepre.weather.R
import com.pelvivel.topspeed.weather.plugs.VoicePlayPlugin
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.quavemex.common.data.AttentionCityEntity
import com.xiaoniu.statistic.xnplus.NPStatistic
import com.xiaoniu.statistic.xnplus.NPStatisticHelper
import unnamed.AreaChangeEvent
import com.quavemex.common.data.SearchCityEntity
import unnamed.ImmersiveHelper
import unnamed.StatusBarUtils
import unnamed.ActivityHelper
import unnamed.ToastUtil

/**
 * Opened by its ARouter path; mPresenter is supplied by setupActivityComponent, not built here.
 */
@Route(path = "/editModule/addCityActivity")
class CityManagerActivity : BaseBusinessPresenterActivity<AddCityPresenter>(),
    AddCityContract.View {

    private lateinit var mFlTop: View
    private lateinit var mImgBack: AppCompatImageView
    private lateinit var mTvEdit: AppCompatTextView
    private lateinit var mTvAdd: AppCompatImageView
    private lateinit var mTvSearch: AppCompatTextView
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAdapter: CityManagerAdapter
    private lateinit var mTvAddCity: AppCompatTextView
    /**
     * Only a successful search result sets this; once true, finish() no longer checks for an empty
     * list.
     */
    private var isFromAdd: Boolean = false

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Any other result code, such as leaving search with back,
     * leaves the list as it was.
     */
    private val startActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // Set before finish() so the override skips the add-city dialog, even though the
            // reload started on the next line has not filled the adapter yet.
            isFromAdd = true
            initCityList()
            finish()
        }
    }


    /**
     * Binds this activity as the contract view and injects the presenter that initCityList calls.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        AddCityComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_city_manager
    }

    override fun initData(savedInstanceState: Bundle?) {
        // findView must run first because the later steps use its views. initRecyclerView must
        // come before initCityList, since the presenter callbacks write into mAdapter.
        findView()
        stateBar()
        initRecyclerView()
        initCityList()
    }

    override fun showMessage(message: String) {

    }

    override fun getActivity(): CityManagerActivity {
        return this
    }

    override fun setSearchCityDatas(
        searchText: String?,
        searchCityResponseEntities: MutableList<SearchCityEntity>?
    ) {
    }

    private fun findView() {
        mFlTop = findViewById(R.id.fl_top)
        mImgBack = findViewById(R.id.img_back)
        mTvEdit = findViewById(R.id.tv_edit)
        mTvAdd = findViewById(R.id.img_city_add)
        mTvSearch = findViewById(R.id.tv_city_search)
        mRecyclerView = findViewById(R.id.ry_city_manager)
        mTvAddCity = findViewById(R.id.tv_add_city)


        mImgBack.setOnClickListener {
            finish()
        }
        mTvEdit.setOnClickListener {
            // The mode is flipped first and then read back, so the label shows the new state: "完成"
            // in blue while editing, "编辑" in grey otherwise.
            mAdapter.reversalEditModel()
            if (mAdapter.isEditModel()) {
                mTvEdit.text = "完成"
                mTvEdit.setTextColor(Color.parseColor("#16ACFF"))
            } else {
                mTvEdit.text = "编辑"
                mTvEdit.setTextColor(Color.parseColor("#4A4A4A"))
            }
        }
        // The search text, the add icon and the add-city text all share the same limit check and
        // the same launcher, so every add path ends in the same result handling.
        mTvSearch.setOnClickListener {
            if (isCanAddCity()) {
                startActivityLauncher.launch(Intent(this, CitySearchActivity::class.java))
            }
        }
        mTvAdd.setOnClickListener {
            if (isCanAddCity()) {
                startActivityLauncher.launch(Intent(this, CitySearchActivity::class.java))
            }
        }

        mTvAddCity.setOnClickListener {
            if (isCanAddCity()) {
                startActivityLauncher.launch(Intent(this, CitySearchActivity::class.java))
            }
        }

    }

    private fun initCityList() {
        // The local address is read once, when the request is made, and captured for the callback
        // below.
        val localAddress = EdSubDelegateService.getInstance().getLocationDetailAddress()
        // If mPresenter is null nothing is requested and the list stays empty. The two callbacks
        // fill the adapter separately: one sends the city list and the other the real-time
        // weather.
        mPresenter?.requestAttentionCityInfo(object : CityManagerCallback {
            override fun refreshAttentionCitys(attentionCitys: MutableList<AttentionCityEntity>?) {
                mAdapter.initCity(attentionCitys, localAddress)
            }

            override fun citiesRealTime(list: MutableList<CitiesRealTimeWeatherVO>?) {
                mAdapter.initCitiesRealTime(list)
            }
        })
    }

    private fun initRecyclerView() {
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_deafult_div)
        // The divider is added only when the drawable resolves; otherwise the rows have no
        // separator.
        if (drawable != null) {
            val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            divider.setDrawable(drawable)
            mRecyclerView.addItemDecoration(divider)
        }

        mRecyclerView.setHasFixedSize(true)
        mAdapter = CityManagerAdapter(object : CityManagerAdapter.Callback {
            override fun onItemClick(position: Int) {
                // A null item, for example from a stale position, is ignored. Otherwise the chosen
                // area code is posted with the flag false, and the screen closes.
                val itemData = mAdapter.getItemData(position)
                if (itemData != null) {
                    val areaChangeEvent = AreaChangeEvent(itemData.areaCode, false)
                    EventBusManager.getInstance().post(areaChangeEvent)
                    finish()
                }
            }

            override fun setDefaultCity(position: Int) {
                settingDefaultCity(position)
            }

            override fun delCity(position: Int) {
                // A delete goes ahead only while at least two rows exist; with one row left the
                // toast asks the user to keep at least one city.
                if (mAdapter.getItemCount() > 1) {
                    clickDeleteCity(position)
                } else {
                    ToastUtil.showShortToast("最少留一个定位城市或者关注城市")
                }
            }

        })
        mRecyclerView.adapter = mAdapter
    }


    private fun isCanAddCity(): Boolean {
        // The limit is nine rows. With 8 cities adding is allowed; with 9 it is refused and the
        // toast reads prefix + "9" + suffix.
        if (mAdapter.getItemCount() >= 9) {
            ToastUtil.showShortToast(
                resources.getString(R.string.add_city_max_hint_prefix)
                    + "9"
                    + resources.getString(R.string.add_city_max_hint_suffix)
            )
            return false
        }
        return true
    }


    private fun clickDeleteCity(position: Int) {


        // A missing item or an empty area code ends the delete quietly, before the statistic is
        // sent.
        val cityEntity = mAdapter.getItemData(position) ?: return

        if (cityEntity.areaCode.isNullOrEmpty()) {
            return
        }

        //编辑城市点击统计
        NPStatisticHelper.editcityClick(cityEntity.cityName, "0-1")


        // The default city needs confirmation and goes through deleteDefaultCity; cancelling does
        // nothing. Any other city is deleted at once.
        if (cityEntity.isDefaultCity) {
            CityDialogHelper.showDeleteDefaultCityConfirmDialog(this, object : ChooseCallback {
                override fun clickConfirm() {
                    deleteDefaultCity(cityEntity, position)
                }

                override fun clickCancel() {

                }

            })
        } else {
            doDelete(cityEntity, position)
        }
    }

    /**
     * 删除首页默认显示城市，需要重新设置默认显示城市
     */
    private fun deleteDefaultCity(defaultCity: AttentionCityEntity, position: Int) {
        //删除默认显示城市
        DBSubDelegateService.getInstance().deleteCity(defaultCity)

        //删除城市失败则提示并返回
        if (!doDelete(defaultCity, position)) {
            ToastUtil.showShortToast("删除失败")
            return
        }

        //获取是否是默认城市
        val isPositionCity = defaultCity.isDefaultCity

        //获取当前列表，默认第一个为设为首页城市
        val firstCity = mAdapter.getItemData(0)
        // After the delete, whatever entry the adapter holds at index 0 is promoted: its isDefault
        // becomes 1, it is saved, the adapter marks row 0, and the watch is notified. When the
        // list is empty no city is promoted.
        if (firstCity != null) {
            firstCity.isDefault = 1
            //存入数据表
            DBSubDelegateService.getInstance().updateCity(firstCity)

            //变更下次进入首页的默认城市
            mAdapter.setDefault(0)

            //更新华为手表数据
            EdSubDelegateService.getInstance().notificationHWWatch()
        }

        //如果删除的是默认城市，则重置经纬度为空
        if (isPositionCity) {
            EdSubDelegateService.getInstance().resetLatLonEmpty()
        }
    }

    /**
     * 删除城市数据
     */
    private fun doDelete(deleteCity: AttentionCityEntity, position: Int): Boolean {
        //获取是否是默认城市
        val isPositionCity = deleteCity.isDefaultCity

        // isDefaultCity is captured before the database call. Only a successful delete removes the
        // row, syncs the voice plugin, posts AreaChangeEvent(areaCode, true), logs, and notifies
        // the watch. On failure the list is left as it was, the toast is shown and false is
        // returned to the caller.
        val isOk = DBSubDelegateService.getInstance().deleteCity(deleteCity)
        //删除成功
        if (isOk) {
            mAdapter.deleteItem(position)

            //同步语音播报的关注城市
            VoicePlayPlugin.get().deleteAttentionCity(deleteCity)

            //城市数据改变
            val event = AreaChangeEvent(deleteCity.areaCode, true)
            EventBusManager.getInstance().post(event)

            XNLog.log(
                    "删除城市---- 城市名：" + deleteCity.cityName + " --- 是否是定位城市："
                            + deleteCity.isLocationCity + " --- 是否是默认城市：" + deleteCity.isDefaultCity
            )

            //更新华为数据
            EdSubDelegateService.getInstance().notificationHWWatch()

            //如果删除的是默认城市，则重置经纬度为空
            if (isPositionCity) {
                EdSubDelegateService.getInstance().resetLatLonEmpty()
            }
            return true
        }
        ToastUtil.showShortToast("删除失败")
        return false
    }

    /**
     * 重置默认显示城市相关数据
     * @params defaultCity 默认显示城市，如果传空，则使用定位城市兜底，若无定位城市，则取默认城市
     */
    private fun resetDefaultCityInfo(defaultCity: AttentionCityEntity?) {
        // Chooses the city that the desktop and push data follow. A given city raises
        // locationCityChangeEvent only when no located city is stored. With null, the located city
        // is used first, then the stored default.
        var finalDefaultCity = defaultCity

        //定位城市为空，设为默认城市
        if (defaultCity != null) {
            if (DBSubDelegateService.getInstance().getLocationedCity() == null) {
                EdSubDelegateService.getInstance().locationCityChangeEvent(
                        defaultCity.areaCode,
                        defaultCity.cityName
                )
            }
        } else {
            //传入的默认城市为空，获取定位城市或者默认城市
            finalDefaultCity = DBSubDelegateService.getInstance().getLocationedCity()
            if (finalDefaultCity == null) {
                finalDefaultCity = DBSubDelegateService.getInstance().getDefaultedCity()
            }
            if (finalDefaultCity != null) {
                EdSubDelegateService.getInstance().locationCityChangeEvent(
                        finalDefaultCity.areaCode,
                        finalDefaultCity.cityName
                )
            }
        }

        //同步桌面及推送的城市信息
        EdSubDelegateService.getInstance().dealDeskPushCityInfo(finalDefaultCity)
    }

    /**
     * 设置默认城市
     */
    private fun settingDefaultCity(position: Int) {
        // A missing row or a row that is already the default returns before any statistic or
        // write.
        val itemData = mAdapter.getItemData(position) ?: return
        //点击的是默认城市
        if (itemData.isDefaultCity) {
            return
        }
        //编辑城市设为首页点击
        NPStatisticHelper.editcityClick(itemData.cityName, "0-2")

        val list = mAdapter.getList()

        var index = -1
        var defaultCity: AttentionCityEntity? = null
        // Finds the current default by its isDefault flag. For example, with [A(default), B, C]
        // and a tap on C, index is 0, defaultCity is A, and the adapter is told to move C from
        // position 2 against A at 0.
        for (i in list.indices) {
            val cityEntity = list[i]
            if (cityEntity.isDefault == 1) {
                index = i
                defaultCity = cityEntity
                break
            }
        }
        // When no row carries the flag, nothing is written, so the database and the list stay
        // consistent with each other.
        if (defaultCity == null) {
            return
        }

        //标记手动设置默认城市
        DBSubDelegateService.getInstance().saveManualSetDefaultCityFlag(true)
        //更新数据库
        DBSubDelegateService.getInstance().updateDefaultCity(defaultCity, itemData)

        //界面刷新
        mAdapter.setDefaultCityAndMove(defaultCity, itemData, index, position)

        //刷新各场景城市数据
        resetDefaultCityInfo(itemData)
        //通知默认城市已变更
        EventBusManager.getInstance().post(AreaChangeEvent(true))
    }


    private fun stateBar() {
        ActivityHelper.setStatusBarLightMode(this, true)
        ImmersiveHelper.instance.setup(this)
        // Pads the header by the status bar height so its content sits below the immersive status
        // bar.
        mFlTop.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
    }

    override fun finish() {
        // Unless the user came back from a successful add, closing with an empty list opens the
        // add-city dialog instead and the activity stays open. This covers every finish() call
        // here, including the back image and item taps.
        if (!isFromAdd) {
            if (mAdapter.getItemCount() <= 0) {
                CityDialogHelper.showAddCityDialog(this)
                return
            }
        }
        super.finish()
    }


    override fun onResume() {
        super.onResume()
        // Starts the page-time statistic, which onPause ends with the same page name.
        NPStatistic.onViewPageStart("editcity_page")
    }

    override fun onPause() {
        super.onPause()
        NPStatistic.onViewPageEnd("editcity_page", "")
    }

}
