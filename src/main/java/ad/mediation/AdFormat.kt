/*
 * Declares a source-retained annotation whose companion holds integer ad-format codes, spaced by
 * hundreds from 100 to 600.
 */
package ad.mediation

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class AdFormat {

    /**
     * The codes are plain Int constants; with source retention the annotation is absent from
     * compiled classes.
     */
    companion object {
        /**
         * Banner广告。
         */
        const val BANNER = 100

        /**
         * 插屏广告。
         */
        const val INTERSTITIAL = 200

        /**
         * 激励类型的广告。
         */
        const val REWARDED = 300

        /**
         * Feed广告，信息流广告。
         */
        const val NATIVE = 400

        /**
         * 开屏广告。
         */
        const val SPLASH = 500

        /**
         * 信息流广告,原生信息流。
         */
        const val FEED = 600
    }

}
