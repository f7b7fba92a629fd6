/*
 * Fixed SdkError subclass with code -9006 and a message from Decoders.
 */
package ads.result

import codec.Decoders

class ErrorCode9006 : SdkError(
    -9006,
    Decoders.decode("", "")
)
