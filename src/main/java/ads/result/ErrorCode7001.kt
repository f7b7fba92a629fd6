/*
 * Fixed SdkError subclass with code -7001 and a message from Decoders.
 */
package ads.result

import codec.Decoders

class ErrorCode7001 : SdkError(
    -7001,
    Decoders.decode("", "")
)
