package imagerequest

import android.content.Context
import android.widget.ImageView
import coil.transform.Transformation

/** Coil's image request builder with its data set as a property. */
object ImageRequest {

    class Builder(context: Context) {
        private val builder = coil.request.ImageRequest.Builder(context)

        var data: Any? = null

        fun target(imageView: ImageView): Builder = apply { builder.target(imageView) }

        fun transformations(vararg transformations: Transformation): Builder =
            apply { builder.transformations(*transformations) }

        fun build(): coil.request.ImageRequest = builder.data(data).build()
    }
}
