/*
 * Fixed SdkError subclass with code -8001 and a message from Decoders.
 */
package ads.result

import codec.Decoders

class ErrorCode8001 : SdkError(
    -8001,
    Decoders.decode("", "")
)
