// Stand-in for the GroMore (msdk) ad SDK's error, AdError.
package com.bytedance.msdk.api;

public class AdError {
    public static final int ERROR_CODE_NO_AD_UNIT_ID = 40004;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
