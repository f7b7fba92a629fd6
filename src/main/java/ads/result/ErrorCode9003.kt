/*
 * Fixed SdkError subclass with code -9003 and a message from Decoders.
 */
package ads.result

import codec.Decoders

class ErrorCode9003 : SdkError(
    -9003,
    Decoders.decode("", "")
)
