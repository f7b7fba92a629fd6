package ad.mediation

import app.ad.loader.AdInitializer
import strings.StringDecoder

internal object AdPlatformRegistry {
    // Each platform adapter is loaded reflectively by class name on first use
    private val adapterFirst: Lazy<AdPlatform> = lazy { Class.forName(StringDecoder.decode("", "")).newInstance() as AdPlatform }
    private val adapterSecond: Lazy<AdPlatform> = lazy { Class.forName(StringDecoder.decode("", "")).newInstance() as AdPlatform }
    private val adapterThird: Lazy<AdPlatform> = lazy { Class.forName(StringDecoder.decode("", "")).newInstance() as AdPlatform }
    private val adapterFourth: Lazy<AdPlatform> = lazy { Class.forName(StringDecoder.decode("", "")).newInstance() as AdPlatform }
    private val adapterFifth: Lazy<AdPlatform> = lazy { Class.forName(StringDecoder.decode("", "")).newInstance() as AdPlatform }
    private val customParamsAdapter: Lazy<AdPlatform> = lazy { Class.forName(StringDecoder.decode("", "")).newInstance() as AdPlatform }
    private val adapterSeventh: Lazy<AdPlatform> = lazy { Class.forName(StringDecoder.decode("", "")).newInstance() as AdPlatform }

    private val sdkAdapter: Lazy<AdInitializer> = lazy { Class.forName(StringDecoder.decode("", "")).newInstance() as AdInitializer }
    private val sdkAdapterTwo: Lazy<AdInitializer> = lazy { Class.forName(StringDecoder.decode("", "")).newInstance() as AdInitializer }

    fun applyCustomParams() {
        getCustomParamsAdapter().changeCustomParams()
    }

    fun getAdapterThird(): AdPlatform = adapterThird.value

    fun resolveSdkAdapter(platformId: Int?): AdInitializer? {
        return when (platformId) {
            1 -> getSdkAdapter()
            5 -> getSdkAdapterTwo()
            else -> null
        }
    }

    fun getAdapterSeventh(): AdPlatform = adapterSeventh.value

    fun getAdapterFifth(): AdPlatform = adapterFifth.value

    fun getAdapterFourth(): AdPlatform = adapterFourth.value

    fun getSdkAdapterTwo(): AdInitializer = sdkAdapterTwo.value

    fun getAdapterFirst(): AdPlatform = adapterFirst.value

    fun getSdkAdapter(): AdInitializer = sdkAdapter.value

    fun getAdapterSecond(): AdPlatform = adapterSecond.value

    fun getCustomParamsAdapter(): AdPlatform = customParamsAdapter.value

    fun resolveAdapter(platformId: Int?): AdPlatform? {
        return when (platformId) {
            1 -> getAdapterFirst()
            2 -> getAdapterSecond()
            3 -> getAdapterThird()
            5 -> getAdapterFourth()
            9 -> getAdapterFifth()
            1002 -> getCustomParamsAdapter()
            1001 -> getAdapterSeventh()
            else -> null
        }
    }
}
