package reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Captures the type argument of a subclass, such as `object : TypeToken<Response.CommonResponse>() {}`. */
abstract class TypeToken<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
