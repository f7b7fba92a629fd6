package A5g114

import A5g292.FlyweightCallback
import android.content.Context
import coil.ComponentRegistry
import coil.ImageLoader
import coil.request.Disposable

/** A Coil image loader with its own components, under the name its callers use. */
class AdLoadListener private constructor(private val imageLoader: ImageLoader) {

    class Builder(private val context: Context) {
        var adapter: ComponentRegistry? = null

        fun build(): AdLoadListener =
            AdLoadListener(ImageLoader.Builder(context).apply { adapter?.let { components(it) } }.build())
    }

    fun load(request: FlyweightCallback): Disposable = imageLoader.enqueue(request.request)
}
