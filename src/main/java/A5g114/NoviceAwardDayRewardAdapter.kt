package A5g114

import coil.ComponentRegistry
import coil.decode.Decoder

/** Coil's component registry (the decoders an image loader uses) under the name its callers use. */
class NoviceAwardDayRewardAdapter private constructor() {

    class Builder {
        private val builder = ComponentRegistry.Builder()

        fun addDecoderFactory(factory: Decoder.Factory): Builder = apply { builder.add(factory) }

        fun build(): ComponentRegistry = builder.build()
    }
}
