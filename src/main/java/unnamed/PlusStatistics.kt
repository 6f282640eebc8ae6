/*
 * Sets up the statistics SDK. preInit2 sets the upload mode, app and product identifiers, market,
 * certificate and excluded activities. initSdk starts the SDK and registers a callback adapter.
 * That adapter relays init success, with the SDK uuid, or failure, with its message, to every
 * listener added through addListener. Device-id callbacks are ignored.
 */
package unnamed

import android.app.Application
import com.data.plus.statistic.observer.XNInitCallBack
import com.data.plus.statistic.plus.ProjectXNPlusAPI
import com.data.plus.statistic.plus.XNPlusConfigApi
import com.data.plus.statistic.plus.XNPlusUploadMode

object PlusStatistics {
    /**
     * Listeners are kept in the order they were added. Duplicates are allowed and each copy is
     * notified, and removeListener drops only the first match.
     */
    private val listeners = arrayListOf<InitListener>()

    fun initSdk(application: Application?) {
        XNPlusConfigApi.getInstance().setXNInitCallBack(InitCallbackAdapter()).init(application)
    }

    fun preInit2(application: Application?, market: String?, blackList: List<Class<*>?>?) {
        XNPlusConfigApi.getInstance().setUploadUrlMode(XNPlusUploadMode.MODE_RELEASE)
            .setAppId("YOUR_APP_ID").setMarketName(market).setProductName("YOUR_PRODUCT_ID")
            .setCertName("com.fortyfivepre.weather.cert.pem").setBlacklistActivity(blackList)
            .preInit(application)
    }


    class InitCallbackAdapter : XNInitCallBack {

        override fun onFailed(msg: String?) {
            for (listener in listeners) {
                // A null failure message is passed on as an empty string.
                listener.onFailed(msg ?: "")
            }
        }

        override fun onSuccess() {
            for (listener in listeners) {
                listener.onSuccess(ProjectXNPlusAPI.getInstance().uuid)
            }
        }

        override fun onSmDeviceIdError(code: Int) {}

        override fun onSmDeviceIdSuccess(deviceId: String?) {}

    }

    fun addListener(listener: InitListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: InitListener) {
        listeners.remove(listener)
    }


    interface InitListener {
        fun onSuccess(uuid: String)
        fun onFailed(msg: String)
    }

}
