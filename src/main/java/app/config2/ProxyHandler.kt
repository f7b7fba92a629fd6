/*
 * Creates a lazily built singleton ClusterApi proxy that forwards every call to one ClusterImpl.
 * getInstance returns that proxy rather than the implementation itself.
 */
package app.config2

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

class ProxyHandler(clusterApi: ClusterApi) : InvocationHandler {

    private val target: ClusterApi = clusterApi
    // 创建 Proxy 实例
    private fun createProxy(): Any {
        // The proxy implements every interface the target class declares, so it can be cast to
        // ClusterApi.
        return Proxy.newProxyInstance(
            target::class.java.classLoader,
            target::class.java.interfaces,
            this
        )
    }



    // 处理方法调用
    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any>?): Any? {

        // A null argument array, as for no-argument methods, is replaced by an empty one.
        // Exceptions thrown by the target arrive wrapped in InvocationTargetException.
        return method?.invoke(target, *(args ?: emptyArray()))
    }

    companion object {

        // 单例模式实现
        private val lazyInstance: ClusterApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ProxyHandler(ClusterImpl()).createProxy() as ClusterApi
        }

        @JvmStatic
        fun getInstance(): ClusterApi{
            return lazyInstance
        }
    }
}
