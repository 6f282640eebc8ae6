package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide

object BitmapLoader {
    /**
     * Loads the image at url and waits for it; null when it cannot be loaded. Must not run on the
     * main thread.
     */
    fun load(context: Context, url: String?): Bitmap? {
        if (url.isNullOrEmpty()) return null
        return try {
            Glide.with(context.applicationContext).asBitmap().load(url).submit().get()
        } catch (e: Exception) {
            null
        }
    }
}
