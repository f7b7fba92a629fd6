/*
 * Fixed SdkError subclass with code -8002 and a message from Decoders.
 */
package ads.result

import codec.Decoders

class ErrorCode8002 : SdkError(
    -8002,
    Decoders.decode("", "")
)
