package unnamed

import android.content.Context
import java.util.Date

/** Answer of LunarDateHelper. */
interface LunarDateCallback<T> {
    fun onSuccess(data: T)

    fun onFail(code: String, text: String)
}

/** The festival and solar term of a date (SolarTermsHelper), handed on to the callback on the main thread. */
object LunarDateHelper {
    @JvmStatic
    fun requestLunarDate(context: Context, date: Date?, callback: LunarDateCallback<LunarDate>) {
        SolarTermsHelper.requestSolarTerms(context, date) { callback.onSuccess(it) }
    }
}
