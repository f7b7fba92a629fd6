/*
 * Fixed SdkError subclass with code -9004 and a message from Decoders.
 */
package ads.result

import codec.Decoders

class ErrorCode9004 : SdkError(
    -9004,
    Decoders.decode("", "")
)
