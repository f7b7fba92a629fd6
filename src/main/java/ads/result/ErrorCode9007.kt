/*
 * Fixed SdkError subclass with code -9007 and a message from Decoders.
 */
package ads.result

import codec.Decoders

class ErrorCode9007 : SdkError(
    -9007,
    Decoders.decode("", "")
)
