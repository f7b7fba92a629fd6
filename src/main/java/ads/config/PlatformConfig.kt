/*
 * Holds a platform id and optional app id; toString joins decoded text with both values and a
 * closing parenthesis.
 */
package ads.config

import Decoders.StringLookup

data class PlatformConfig(
    val platformId: Int,
    val platformAppId: String?
) {
    override fun toString(): String {
        return StringLookup.decode("", "") + platformId + StringLookup.decode("", "") + platformAppId + ')'
    }
}
