/*
 * Fixed SdkError subclass with code -9005 and a message from Decoders.
 */
package ads.result

import codec.Decoders

class ErrorCode9005 : SdkError(
    -9005,
    Decoders.decode("", "")
)
