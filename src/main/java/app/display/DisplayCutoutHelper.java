/*
 * Stores mode in lp.layoutInDisplayCutoutMode, which has effect once these params are applied to a
 * window.
 */
package app.display;

import android.view.WindowManager;

public final class DisplayCutoutHelper {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams lp, int mode) {
        lp.layoutInDisplayCutoutMode = mode; }
}
