/*
 * Checks how UrlWebViewClient handles a URL load, using the shadow web view's hit test result to
 * tell a tap on a link from a load without one. Without a tap, the URL is loaded in place. After a
 * tap, LoadModel_NoForward loads it and LoadModel_NoWarn drops it. LoadModel_CallSystem, with no
 * activity to take the intent, leaves the load to the web view. Page start and page finish reach
 * the WebPageListener in that order.
 */
package web

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
class UrlWebViewClientTest {
    private val url = "https://example.org/next"

    /**
     * tapped picks the hit test type the client sees: SRC_ANCHOR_TYPE for a link tap, UNKNOWN_TYPE
     * otherwise.
     */
    private fun webView(tapped: Boolean) = WebView(RuntimeEnvironment.getApplication()).apply {
        shadowOf(this).setHitTestResult(
            ShadowWebView.createHitTestResult(if (tapped) WebView.HitTestResult.SRC_ANCHOR_TYPE else WebView.HitTestResult.UNKNOWN_TYPE, url)
        )
    }

    @Test
    fun redirectLoadsInPlaceAndATapFollowsTheLoadModel() {
        val redirected = webView(tapped = false)
        assertTrue(UrlWebViewClient(UrlWebViewClient.LoadModel_NoWarn).shouldOverrideUrlLoading(redirected, url))
        // lastLoadedUrl shows that the client called loadUrl itself; returning true keeps the web
        // view from loading the URL a second time.
        assertEquals(url, shadowOf(redirected).lastLoadedUrl)

        val forwarded = webView(tapped = true)
        assertTrue(UrlWebViewClient(UrlWebViewClient.LoadModel_NoForward).shouldOverrideUrlLoading(forwarded, url))
        assertEquals(url, shadowOf(forwarded).lastLoadedUrl)

        val swallowed = webView(tapped = true)
        assertTrue(UrlWebViewClient(UrlWebViewClient.LoadModel_NoWarn).shouldOverrideUrlLoading(swallowed, url))
        // The client returns true but loads nothing, so the tap is swallowed.
        assertNull(shadowOf(swallowed).lastLoadedUrl)

        // No activity on this device answers the system browser's intent: the web view decides.
        val toSystem = webView(tapped = true)
        // Returning false hands the load back to the web view, which the shadow does not record as
        // a loaded URL.
        assertFalse(UrlWebViewClient(UrlWebViewClient.LoadModel_CallSystem).shouldOverrideUrlLoading(toSystem, url))
        assertNull(shadowOf(toSystem).lastLoadedUrl)
    }

    @Test
    fun pageEventsReachTheListener() {
        val events = mutableListOf<String>()
        val client = UrlWebViewClient(UrlWebViewClient.LoadModel_NoForward, object : WebPageListener {
            override fun onTitleReceived(title: String?) {}
            override fun onStarted(url: String?) { events += "started $url" }
            override fun onFinished(url: String?) { events += "finished $url" }
            override fun onError(e: Exception) {}
        })
        val view = webView(tapped = false)
        client.onPageStarted(view, url, null)
        client.onPageFinished(view, url)
        assertEquals(listOf("started $url", "finished $url"), events)
    }
}
