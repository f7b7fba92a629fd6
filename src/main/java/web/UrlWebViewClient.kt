/*
 * Forwards page start and finish events to an optional WebPageListener and decides how each
 * navigation is handled. URLs with a prefix taken from StringLookup are loaded in the same view
 * when the hit test is null or unknown; otherwise loadModel picks between loading in place,
 * dropping the navigation and sending it to an external activity. Other URLs are offered to an
 * external activity, with start failures passed to onError. Anything left unhandled goes to the
 * base client.
 */
package web

import Decoders.StringLookup
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import logging.AdLog
import webbase.BaseWebViewClient

class UrlWebViewClient(val loadModel: Int, val webPageListener: WebPageListener? = null): BaseWebViewClient() {

    companion object{
        const val LoadModel_NoForward = 0
        const val LoadModel_NoWarn = 1
        const val LoadModel_CallSystem = 2
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webPageListener?.onFinished(url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        webPageListener?.onStarted(url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // With a null url or view nothing is intercepted, and the base client decides.
        if(url != null && view != null){
            if(url.startsWith(StringLookup.lookup("", ""))){
                val result = view.hitTestResult
                // A null hit-test result or UNKNOWN_TYPE loads the URL into this view whatever
                // loadModel is.
                if(result == null || result.type == WebView.HitTestResult.UNKNOWN_TYPE){
                    AdLog.forTag(StringLookup.lookup("", "")).info(StringLookup.lookup("", "") + url)
                    view.loadUrl(url)
                    return true
                }else{
                    AdLog.forTag(StringLookup.lookup("", "")).warn(StringLookup.lookup("", "") + result.type)
                    // A loadModel other than these three constants matches no branch and reaches
                    // the base client at the end.
                    when(loadModel){
                        LoadModel_NoForward->{
                            AdLog.forTag(StringLookup.lookup("", "")).warn(StringLookup.lookup("", "") + url)
                            view.loadUrl(url)
                            return true
                        }
                        // Returning true without loading cancels the navigation in this view.
                        LoadModel_NoWarn->{
                            AdLog.forTag(StringLookup.lookup("", "")).info(StringLookup.lookup("", "") + url)
                            return true
                        }
                        LoadModel_CallSystem->{
                            AdLog.forTag(StringLookup.lookup("", "")).info(StringLookup.lookup("", "") + url)
                            val intent = Intent(StringLookup.lookup("", ""))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.data = Uri.parse(url)
                            // If no activity resolves the intent, control leaves the when and
                            // reaches the base client call.
                            if(intent.resolveActivity(view.context.packageManager) != null){
                                view.context.startActivity(intent)
                                return true
                            }
                        }
                    }
                }
            }else{
                val parseUri = Uri.parse(url)
                AdLog.forTag(StringLookup.lookup("", "")).info(StringLookup.lookup("", ""), parseUri.toString())
                val intent = Intent(StringLookup.lookup("", ""), parseUri)
                if(intent.resolveActivity(view.context.packageManager) != null){
                    try{
                        view.context.startActivity(intent)
                    }catch (e: Exception){
                        webPageListener?.onError(e)
                    }
                    // The URL counts as handled even after a caught start failure; only an
                    // unresolved intent reaches the base client.
                    return true
                }
            }
        }
        AdLog.forTag(StringLookup.lookup("", "")).info(StringLookup.lookup("", "") + url)
        return super.shouldOverrideUrlLoading(view, url)
    }

}
