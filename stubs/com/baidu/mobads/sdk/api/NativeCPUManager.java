// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk), which no package registry serves: the
// content (CPU) feed. loadAd answers on the main thread with the requested page of the channel;
// a request without a channel id answers an error.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unlike the real Baidu SDK, loadAd fetches nothing. It makes ten items titled channel/page/index
 * and ignores the appsid, the request settings, the timeout and showAd.
 */
public class NativeCPUManager {
    static final int PAGE_SIZE = 10;

    private final String appsid;
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.appsid = appsid;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void loadAd(int page, int channelId, boolean showAd) {
        Sdk.post(() -> {
            if (channelId <= 0) {
                listener.onAdError(Sdk.NO_CODE_ID_MESSAGE, Sdk.NO_CODE_ID);
                return;
            }
            List<IBasicCPUData> items = new ArrayList<>();
            for (int i = 0; i < PAGE_SIZE; i++) {
                items.add(new Item(channelId + "/" + page + "/" + i));
            }
            listener.onAdLoaded(items);
        });
    }

    private static final class Item implements IBasicCPUData {
        private final String title;

        Item(String title) {
            this.title = title;
        }

        @Override
        public String getTitle() {
            return title;
        }

        /**
         * This is empty in the stub. The real SDK records an impression when the item's view is
         * shown.
         */
        @Override
        public void onImpression(View view) {
        }
    }

    public interface CPUAdListener {
        void onAdError(String message, int code);

        void onAdLoaded(List<IBasicCPUData> items);

        void onLpCustomEventCallBack(HashMap<String, Object> params, DataPostBackListener listener);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    public interface DataPostBackListener {
    }
}
