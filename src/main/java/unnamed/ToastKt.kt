/*
 * Shows a centred toast with a custom layout: the icon comes from resId and the text from msg.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.comm.res.R

fun ToastUtil.showSuccessToast(context: Context?, msg: String?, resId: Int) {
    Toast(context).apply {
        setGravity(Gravity.CENTER, 0, 0)
        // Inflating with a null root ignores the layout root's layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.toast_success_view, null)
        val icon = view.findViewById<ImageView>(R.id.toast_icon)
        val text = view.findViewById<TextView>(R.id.toast_msg)
        icon.setImageResource(resId)
        text.text = msg
        this.view = view
        show()
    }
}
