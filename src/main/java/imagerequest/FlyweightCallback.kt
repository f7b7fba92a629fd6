package imagerequest

import android.content.Context
import android.widget.ImageView
import coil.transform.Transformation

/** A Coil image request built with property forms; its [Listener] hears how the load went. */
class FlyweightCallback private constructor(val request: coil.request.ImageRequest) {

    interface Listener {
        fun onLoadStarted(request: FlyweightCallback)
        fun onResourceReady(request: FlyweightCallback, result: ResourceResult)
        fun onLoadFailed(request: FlyweightCallback, result: ErrorResult)
        fun onLoadCleared(request: FlyweightCallback)
    }

    class Builder(private val context: Context) {
        var url: Any? = null
        var listener: Listener? = null
        private var target: ImageView? = null
        private val transformations = mutableListOf<Transformation>()

        fun into(imageView: ImageView): Builder = apply { target = imageView }

        fun transform(transformation: Transformation): Builder = apply { transformations += transformation }

        fun build(): FlyweightCallback {
            lateinit var callback: FlyweightCallback
            val builder = coil.request.ImageRequest.Builder(context).data(url).transformations(transformations)
            target?.let { builder.target(it) }
            listener?.let { listener ->
                builder.listener(
                    onStart = { listener.onLoadStarted(callback) },
                    onCancel = { listener.onLoadCleared(callback) },
                    onError = { _, result -> listener.onLoadFailed(callback, result) },
                    onSuccess = { _, result -> listener.onResourceReady(callback, result) }
                )
            }
            callback = FlyweightCallback(builder.build())
            return callback
        }
    }
}
