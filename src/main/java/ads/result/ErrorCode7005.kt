/*
 * Fixed SdkError subclass with code -7005 and a message from Decoders.
 */
package ads.result

import codec.Decoders

class ErrorCode7005 : SdkError(
    -7005,
    Decoders.decode("", "")
)
