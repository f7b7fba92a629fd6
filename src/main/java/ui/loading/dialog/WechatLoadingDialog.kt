/*
 * Shows a full-screen, undimmed dialog that plays an animated image from a raw resource through
 * Coil. setupViews builds a new ImageLoader, picks a decoder by API level and enqueues a request
 * that targets the hint ImageView. The dialog can be cancelled by back press but not by touching
 * outside.
 */
package ui.loading.dialog

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.base.ui.BaseDialogFragment
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogWechatLoadingBinding
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import Decoders.StringLookup

class WechatLoadingDialog : BaseDialogFragment<DialogWechatLoadingBinding>() {

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun shouldTrackPage(): Boolean = false

    override fun getPageName(): String = StringLookup.decode("", "")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogWechatLoadingBinding {
        // Unlike the other loading dialogs, this one inflates with the supplied inflater directly.
        return DialogWechatLoadingBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        setCancelable(true)
        // A fresh loader is built on every setupViews call and is not stored. The request runs
        // asynchronously and delivers the image to its target.
        ImageLoader.Builder(requireContext())
            .apply {
                components(ComponentRegistry.Builder()
                    .apply {
                        // ImageDecoderDecoder relies on the platform ImageDecoder from API 28 (P).
                        // Older devices use GifDecoder instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            add(ImageDecoderDecoder.Factory())
                        } else {
                            add(GifDecoder.Factory())
                        }
                    }.build())
            }.build()
            .enqueue(
                ImageRequest.Builder(binding.ivWechatLoadingHint.context)
                    .apply {
                        data(R.raw.wechat_loading)
                    }.target(binding.ivWechatLoadingHint)
                    .build()
            )
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removes this fragment before showing it. Failures are printed rather than silently
            // dropped.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
