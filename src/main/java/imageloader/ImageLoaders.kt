package imageloader

import android.content.Context
import coil.ImageLoader
import coil.imageLoader
import coil.request.Disposable
import imagerequest.FlyweightCallback

/** The app's image loader (Coil's) under the name ChargeBeepAdapter uses. */
object ImageLoaders {
    fun with(context: Context): Loader = Loader(context.imageLoader)

    class Loader(private val imageLoader: ImageLoader) {
        fun load(request: FlyweightCallback): Disposable = imageLoader.enqueue(request.request)
    }
}
