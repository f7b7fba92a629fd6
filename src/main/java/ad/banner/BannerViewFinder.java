/*
 * Finds a child of a banner view by passing the view's context and both names to h.a, then giving
 * the int result to findViewById, which returns null when no child matches.
 */
package ad.banner;

import android.view.View;

import com.anythink.basead.ui.SdkBannerATView;
import com.anythink.core.common.l.h;

public final class BannerViewFinder {
    public static View findViewByResource(SdkBannerATView view, String layoutName, String resourceId) {
        return view.findViewById(h.a(view.getContext(), layoutName, resourceId)); }
}
