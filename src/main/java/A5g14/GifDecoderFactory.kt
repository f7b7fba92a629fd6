package A5g14

import coil.decode.Decoder
import coil.decode.GifDecoder

/** Coil's GIF decoder under the name its callers use. */
class GifDecoderFactory private constructor() {
    class Factory : Decoder.Factory by GifDecoder.Factory()
}
