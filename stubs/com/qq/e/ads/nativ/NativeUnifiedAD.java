// Stand-in for the GDT (Tencent) ad SDK's self-rendered native ad loader: a load answers on the main
// looper with the asked number of ads (an error without a placement id).
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count) {
        GDTAdSdk.answerLoad(posId, listener::onNoAD, () -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new NativeUnifiedADData() {
                    public int getAdPatternType() {
                        return 1;
                    }

                    public String getECPMLevel() {
                        return "";
                    }

                    public int getPictureWidth() {
                        return 0;
                    }

                    public int getPictureHeight() {
                        return 0;
                    }
                });
            }
            listener.onADLoaded(ads);
        });
    }
}
