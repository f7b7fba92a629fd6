package A5g292

import android.content.Context
import android.widget.ImageView

/** A Coil image request of a resource (e.g. an animated raw image) into an image view. */
class FlyweightCallback private constructor(val request: coil.request.ImageRequest) {

    class Builder(private val context: Context) {
        var resourceId: Int = 0
        private var target: ImageView? = null

        fun into(imageView: ImageView): Builder = apply { target = imageView }

        fun build(): FlyweightCallback = FlyweightCallback(
            coil.request.ImageRequest.Builder(context).data(resourceId).apply { target?.let { target(it) } }.build()
        )
    }
}
