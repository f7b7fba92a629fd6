/*
 * Contract for supplying the current Activity, which may be null.
 */
package app.config2

import android.app.Activity

interface ActivityProvider {
    fun getActivity(): Activity?
}
