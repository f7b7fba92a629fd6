/*
 * Fixed SdkError subclass with code -4001 and a message from Decoders.
 */
package ads.result

import codec.Decoders

class ErrorCode4001 : SdkError(
    -4001,
    Decoders.decode("", "")
)
