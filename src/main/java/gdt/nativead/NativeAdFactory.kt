package gdt.nativead

import Decoders.StringLookup
import com.qq.e.ads.nativ.NativeUnifiedADData

object NativeAdFactory {
    // Creates the wrapper class picked by modelId through reflection; null if that fails
    fun createAd(
        modelId: String?,
        nativeUnifiedADData: NativeUnifiedADData
    ): NativeAdWrapper? {
        var ad: NativeAdWrapper? = null
        try {
            ad =
                Class.forName(StringLookup.decode("", "") + modelId)
                    .getConstructor(NativeUnifiedADData::class.java)
                    .newInstance(nativeUnifiedADData) as NativeAdWrapper
        } catch (ignore: Exception) {
        }
        return ad
    }
}
