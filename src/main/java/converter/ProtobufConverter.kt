package converter

import com.google.protobuf.Message
import com.google.protobuf.MessageLite
import com.google.protobuf.MessageOrBuilder
import java.lang.reflect.Type

/** Writes a request body as protobuf bytes and reads an answer into the protobuf message class asked for. */
class ProtobufConverter {
    val mediaType: String = "application/x-protobuf"

    fun toBytes(message: MessageOrBuilder): ByteArray =
        ((message as? Message.Builder)?.build() ?: message as MessageLite).toByteArray()

    @Suppress("UNCHECKED_CAST")
    fun <T> fromBytes(bytes: ByteArray, type: Type): T =
        (type as Class<*>).getMethod("parseFrom", ByteArray::class.java).invoke(null, bytes) as T
}
