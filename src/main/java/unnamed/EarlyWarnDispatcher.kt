/*
 * A route that turns a warn URL back into an alert: buildWarnUrl percent-encodes alert JSON into
 * the content query parameter, and execute parses that parameter with Gson into an AlertEntity and
 * opens the early-warning screen with it as a one-item list.
 */
package unnamed

import com.quavemex.common.data.AlertEntity
import com.quavemex.module.weather.earlywarn.EarlyWarnActivity
import com.google.gson.Gson
import android.net.Uri

class EarlyWarnDispatcher : Route() {

    companion object {
        fun buildWarnUrl(content: String): String {
            // content is percent-encoded as the query value. execute reads it back as
            // AlertEntity JSON.
            return "w://tq:6666/weather/warn?content=${Uri.encode(content)}"
        }
    }

    override fun execute() {
        AppLogger.log("EarlyWarnDispatch:${this.router}")
        context.let {
            val content = this.router.getString("content")
            val alertBean = Gson().fromJson(content, AlertEntity::class.java)
            EarlyWarnActivity.start(it, arrayListOf(alertBean), 1)
        }

    }

}
