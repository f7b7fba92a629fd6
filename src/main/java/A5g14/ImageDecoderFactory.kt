package A5g14

import coil.decode.Decoder
import coil.decode.ImageDecoderDecoder

/** Coil's animated image decoder (API 28 and up) under the name its callers use. */
class ImageDecoderFactory private constructor() {
    class Factory : Decoder.Factory by ImageDecoderDecoder.Factory()
}
