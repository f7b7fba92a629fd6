// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk), which no package registry serves: the
// settings of a content (CPU) feed request.
package com.baidu.mobads.sdk.api;

/**
 * This stub keeps the builder's values, but nothing in it reads them. The real SDK applies such
 * settings to the content feed and its landing pages.
 */
public class CPUAdRequest {
    final int downloadAppConfirmPolicy;
    final String customUserId;
    final boolean lpDarkMode;
    final CpuLpFontSize lpFontSize;

    private CPUAdRequest(Builder builder) {
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
        customUserId = builder.customUserId;
        lpDarkMode = builder.lpDarkMode;
        lpFontSize = builder.lpFontSize;
    }

    public static class Builder {
        private int downloadAppConfirmPolicy;
        private String customUserId;
        private boolean lpDarkMode;
        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;

        public Builder setDownloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String userId) {
            customUserId = userId;
            return this;
        }

        public Builder setLpDarkMode(boolean darkMode) {
            lpDarkMode = darkMode;
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize fontSize) {
            lpFontSize = fontSize;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
