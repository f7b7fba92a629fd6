/*
 * Three extensions decrypt data with a Cipher whose transformation and key algorithm names both
 * come from StringDecoder.decode. They differ in how input and output are encoded. One
 * Base64-decodes both before and after decryption. One uses an IV and returns an empty string on
 * any failure. One returns the raw plaintext as Base64.
 */
package app.common.util

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString
import strings.StringDecoder

/**
 * 解密
 *
 * @receiver 需要解密的 Base64 内容
 * @param keyword 解密密码
 * @return 解密后再经 Base64 解码的文本
 */
@Throws(
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
fun ByteString.decryptBase64Payload(keyword: ByteArray): String {
    val cipher = Cipher.getInstance(StringDecoder.decode("", ""))
    val enCodeFormat = String(keyword).toByteArray()
    val secretKey = SecretKeySpec(enCodeFormat, StringDecoder.decode("", ""))
    // No IV is passed, so this suits only transformations that need none.
    cipher.init(Cipher.DECRYPT_MODE, secretKey)
    val doFinal: ByteArray =
        cipher.doFinal(this.utf8().decodeBase64()?.toByteArray())
    // The decrypted bytes are Base64 text themselves. They are decoded once more, and !! throws
    // NullPointerException if they are not valid Base64.
    return doFinal.toByteString().utf8().decodeBase64()!!.utf8()
}

/**
 * 解密，密钥的前 16 字节同时用作 IV；失败时返回空字符串
 */
fun String.decryptWithIv(keyword: String): String {
    return try {
        val cipher = Cipher.getInstance(StringDecoder.decode("", ""))
        // The IV is taken from offset 0 of the key bytes. A keyword shorter than 16 bytes
        // therefore throws, and the catch turns that into an empty string.
        val ivParameterSpec = IvParameterSpec(keyword.toByteArray(), 0, 16)
        val secretKey = SecretKeySpec(keyword.toByteArray(), StringDecoder.decode("", ""))
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
        val doFinal: ByteArray =
            cipher.doFinal(this.decodeBase64()?.toByteArray())
        String(doFinal)
    } catch (e: Exception) {
        ""
    }
}

/**
 * 解密
 *
 * @receiver 需要解密的内容
 * @param keyword 解密密码
 * @return 解密结果的 Base64 编码
 */
@Throws(
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
fun ByteString.decryptToBase64(keyword: ByteArray): String {
    val cipher = Cipher.getInstance(StringDecoder.decode("", ""))
    val secretKey = SecretKeySpec(keyword, StringDecoder.decode("", ""))
    cipher.init(Cipher.DECRYPT_MODE, secretKey)
    // Unlike decryptBase64Payload, the receiver bytes go to the cipher as they are, with no Base64
    // decoding.
    val doFinal: ByteArray = cipher.doFinal(this.toByteArray())
    return doFinal.toByteString().base64()
}
