// Stand-in for the GDT (Tencent) ad SDK's express ad view: render answers on the main looper, the
// view reports exposure once it is on screen and a click when tapped.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressADListener listener;
    private boolean rendered;

    NativeExpressADView(Context context, ADSize size, NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
        setOnClickListener(v -> listener.onADClicked(this));
    }

    /**
     * Always reports render success and never calls onRenderFail, unlike the real SDK, where
     * rendering can fail.
     */
    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            rendered = true;
            listener.onRenderSuccess(this);
            if (isAttachedToWindow()) {
                listener.onADExposure(this);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rendered) {
            listener.onADExposure(this);
        }
    }

    public void destroy() {
        rendered = false;
    }

    public AdData getBoundData() {
        // Gives fixed empty values here, where the real SDK gives the loaded ad's title and
        // description.
        return new AdData() {
            public int getAdPatternType() {
                return 1;
            }

            public String getECPMLevel() {
                return "";
            }

            public int getECPM() {
                return -1;
            }

            public String getTitle() {
                return "";
            }

            public String getDesc() {
                return "";
            }
        };
    }
}
