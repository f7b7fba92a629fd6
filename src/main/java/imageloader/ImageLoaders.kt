package imageloader

import android.content.Context
import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import imagerequest.FlyweightCallback

/** Loads [FlyweightCallback] requests with the app's Coil image loader. */
object ImageLoaders {
    @JvmStatic
    fun with(context: Context): Loader = Loader(Coil.imageLoader(context))

    class Loader(private val imageLoader: ImageLoader) {
        fun load(request: FlyweightCallback): Disposable = imageLoader.enqueue(request.request)
    }
}
