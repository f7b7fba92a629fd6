/*
 * Fixed SdkError subclass with code -7002 and a message from Decoders.
 */
package ads.result

import codec.Decoders

class ErrorCode7002 : SdkError(
    -7002,
    Decoders.decode("", "")
)
