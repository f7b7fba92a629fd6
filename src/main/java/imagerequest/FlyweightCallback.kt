package imagerequest

import android.content.Context
import android.widget.ImageView
import coil.request.ImageRequest
import coil.transform.Transformation

/** The result of a request that loaded: Coil's SuccessResult (its drawable). */
typealias ResourceResult = coil.request.SuccessResult

/** The result of a request that failed: Coil's ErrorResult. */
typealias ErrorResult = coil.request.ErrorResult

/**
 * An image request under the names ChargeBeepAdapter uses, handed on to Coil: a url loaded into a
 * view through transformations, reporting to a listener. The listener reads the loaded pixels
 * (Palette), so the bitmap is not a hardware one.
 */
class FlyweightCallback private constructor(
    context: Context,
    url: Any?,
    target: ImageView?,
    transformations: List<Transformation>,
    listener: Listener?
) {
    val request: ImageRequest = ImageRequest.Builder(context)
        .data(url)
        .apply { if (target != null) target(target) }
        .transformations(transformations)
        .allowHardware(false)
        .listener(
            onStart = { listener?.onLoadStarted(this) },
            onCancel = { listener?.onLoadCleared(this) },
            onError = { _, result -> listener?.onLoadFailed(this, result) },
            onSuccess = { _, result -> listener?.onResourceReady(this, result) }
        )
        .build()

    class Builder(private val context: Context) {
        var url: Any? = null
        var listener: Listener? = null
        private var target: ImageView? = null
        private val transformations = mutableListOf<Transformation>()

        fun into(view: ImageView): Builder = apply { target = view }

        fun transform(transformation: Transformation): Builder = apply { transformations += transformation }

        fun build(): FlyweightCallback = FlyweightCallback(context, url, target, transformations, listener)
    }

    interface Listener {
        fun onLoadStarted(request: FlyweightCallback)
        fun onResourceReady(request: FlyweightCallback, result: ResourceResult)
        fun onLoadFailed(request: FlyweightCallback, result: ErrorResult)
        fun onLoadCleared(request: FlyweightCallback)
    }
}
