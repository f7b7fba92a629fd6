/*
 * Fixed SdkError subclass with code -9002 and a message from Decoders.
 */
package ads.result

import codec.Decoders

class ErrorCode9002 : SdkError(
    -9002,
    Decoders.decode("", "")
)
