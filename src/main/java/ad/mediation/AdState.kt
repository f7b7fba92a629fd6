package ad.mediation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY
)
@MustBeDocumented
internal annotation class AdFormatType {
    companion object FormatHolder {
        const val formatBanner: Int = 0
        const val formatInterstitial: Int = 1
        const val formatRewarded: Int = 2
        const val formatNative: Int = 3
        const val formatAppOpen: Int = 4
        const val formatSplash: Int = 5
        const val formatBannerLarge: Int = 6
    }
}
