/*
 * Open error value that pairs an integer code with a nullable message. toString joins decoded
 * labels, the code, the message and a closing parenthesis.
 */
package ads.result

import codec.Decoders

/**
 * 广告错误
 *
 * @property errorCode 错误码
 * @property errorMessage 错误信息
 */
open class SdkError(
    val errorCode: Int,
    val errorMessage: String?
) {
    override fun toString(): String {
        return buildString {
            append(Decoders.decode("", ""))
            append(errorCode)
            append(Decoders.decode("", ""))
            // A null message is appended as the text "null".
            append(errorMessage)
            append(")")
        }
    }
}
