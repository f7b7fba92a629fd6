package webbase

import android.webkit.WebViewClient

/** The base of the app's web view clients (over the system web view, which stands in for X5). */
open class BaseWebViewClient : WebViewClient()
