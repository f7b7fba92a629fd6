package imageloader

import android.content.Context
import coil.Coil
import coil.ImageLoader

/** The app's one Coil image loader. */
object ImageLoaderProvider {
    @JvmStatic
    fun imageLoader(context: Context): ImageLoader = Coil.imageLoader(context)
}
