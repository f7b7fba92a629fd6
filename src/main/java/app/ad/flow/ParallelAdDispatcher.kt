/*
 * Merges the results of listSize ad loads running at once into a single report to the wrapped
 * callback. The first BaseAdWrapper result is forwarded; later successes are only logged. Any
 * other result counts as a failure, and an error result is sent once failures reach listSize.
 */
package app.ad.flow

import ad.mediation.AdErrorAdapter
import ad.mediation.AdFlyweightCallback
import ad.mediation.AdInstance
import ad.mediation.BaseAdWrapper
import ads.result.ErrorCode8001
import Decoders.StringLookup
import logging.AdLog

class ParallelAdDispatcher(
    private val callback: AdFlyweightCallback,
    private val listSize: Int
) : AdFlyweightCallback {

    /**
     * Set by the first success so the callback gets at most one winner.
     */
    private var delivered = false
    private var count = 0

    override fun onLoaded(adFlyweight: AdInstance?) {
        if (adFlyweight is BaseAdWrapper) {
            // 终于出了个赢家 撒花
            if (!delivered) {
                AdLog.logger.i(StringLookup.decode("", ""))
                    .append(StringLookup.decode("", "") + count + '.')
                callback.onLoaded(adFlyweight)
                delivered = true
            } else {
                AdLog.logger.i(StringLookup.decode("", "")).append(StringLookup.decode("", ""))
            }
        } else {
            // With listSize 3, two failures and one success leave count at 2, so no error follows
            // the winner.
            count++
            AdLog.logger.i(StringLookup.decode("", ""))
                .append(StringLookup.decode("", "") + count + ',')
            // Every candidate failed: report an error result
            if (count == listSize) {
                AdLog.logger.i(StringLookup.decode("", "")).append(StringLookup.decode("", ""))
                callback.onLoaded(AdErrorAdapter(ErrorCode8001()))
            }
        }
    }

}
