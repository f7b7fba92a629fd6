/*
 * Maps integer platform ids to ad platform adapters and initializers, each created by reflection
 * from a class name the first time it is requested. Every instance sits in a Kotlin lazy delegate,
 * so later calls return the same object, and the default synchronized mode keeps concurrent first
 * calls from creating two. resolveAdapter and resolveInitializer turn an id into an instance, or
 * into null for unmapped ids. The typed getters skip that lookup.
 */
package ad.mediation

import app.ad.loader.AdInitializer
import strings.StringDecoder

internal object AdPlatformRegistry {
    // Each platform adapter is loaded reflectively by class name on first use
    private val pangleAdapter: Lazy<AdPlatform> = lazy { Class.forName(StringDecoder.decode("", "")).newInstance() as AdPlatform }
    private val tencentAdapter: Lazy<AdPlatform> = lazy { Class.forName(StringDecoder.decode("", "")).newInstance() as AdPlatform }
    private val baiduAdapter: Lazy<AdPlatform> = lazy { Class.forName(StringDecoder.decode("", "")).newInstance() as AdPlatform }
    private val ksAdapter: Lazy<AdPlatform> = lazy { Class.forName(StringDecoder.decode("", "")).newInstance() as AdPlatform }
    private val platform9Adapter: Lazy<AdPlatform> = lazy { Class.forName(StringDecoder.decode("", "")).newInstance() as AdPlatform }
    private val topOnAdapter: Lazy<AdPlatform> = lazy { Class.forName(StringDecoder.decode("", "")).newInstance() as AdPlatform }
    private val groMoreAdapter: Lazy<AdPlatform> = lazy { Class.forName(StringDecoder.decode("", "")).newInstance() as AdPlatform }

    /**
     * Only ids 1 and 5 have initializers, matching the cases in resolveInitializer.
     */
    private val pangleInitializer: Lazy<AdInitializer> = lazy { Class.forName(StringDecoder.decode("", "")).newInstance() as AdInitializer }
    private val ksInitializer: Lazy<AdInitializer> = lazy { Class.forName(StringDecoder.decode("", "")).newInstance() as AdInitializer }

    /**
     * Creates the id 1002 adapter on first use, then calls its changeCustomParams.
     */
    fun applyCustomParams() {
        getTopOnAdapter().changeCustomParams()
    }

    fun getBaiduAdapter(): AdPlatform = baiduAdapter.value

    /**
     * Example: 5 returns the ks initializer, while 2 or null returns null because no other id is
     * mapped.
     */
    fun resolveInitializer(platformId: Int?): AdInitializer? {
        return when (platformId) {
            1 -> getPangleInitializer()
            5 -> getKsInitializer()
            else -> null
        }
    }

    fun getGroMoreAdapter(): AdPlatform = groMoreAdapter.value

    fun getPlatform9Adapter(): AdPlatform = platform9Adapter.value

    fun getKsAdapter(): AdPlatform = ksAdapter.value

    fun getKsInitializer(): AdInitializer = ksInitializer.value

    fun getPangleAdapter(): AdPlatform = pangleAdapter.value

    fun getPangleInitializer(): AdInitializer = pangleInitializer.value

    fun getTencentAdapter(): AdPlatform = tencentAdapter.value

    fun getTopOnAdapter(): AdPlatform = topOnAdapter.value

    /**
     * A null id or any id other than 1, 2, 3, 5, 9, 1001 or 1002 yields null. A failed class
     * lookup or cast throws out of the lazy block uncaught, and it is retried on the next access.
     */
    fun resolveAdapter(platformId: Int?): AdPlatform? {
        return when (platformId) {
            1 -> getPangleAdapter()
            2 -> getTencentAdapter()
            3 -> getBaiduAdapter()
            5 -> getKsAdapter()
            9 -> getPlatform9Adapter()
            1002 -> getTopOnAdapter()
            1001 -> getGroMoreAdapter()
            else -> null
        }
    }
}
