/*
 * Fixed SdkError subclass with code -7003 and a message from Decoders.
 */
package ads.result

import codec.Decoders

class ErrorCode7003 : SdkError(
    -7003,
    Decoders.decode("", "")
)
