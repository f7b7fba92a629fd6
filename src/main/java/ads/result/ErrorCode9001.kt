/*
 * Fixed SdkError subclass with code -9001 and a message from Decoders.
 */
package ads.result

import codec.Decoders

class ErrorCode9001 : SdkError(
    -9001,
    Decoders.decode("", "")
)
