/*
 * Runs a full-screen, non-cancellable guide dialog that slides in, greets the user by nickname and
 * lists three award modes of 3, 7 and 14 days. The nested GuideModeAdapter supplies the fixed mode
 * rows. Tapping a row's button saves its day count into NoviceAwardProgress.mode, opens
 * NoviceAwardActivity and removes this dialog. setupViews runs the entrance animation and attaches
 * the adapter. Because the adapter is an inner class, its click handler can reach the dialog's
 * activity and remove the dialog itself.
 */
package com.mob.ui.noviceaward

import Decoders.StringLookup
import account.UserInfoHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import award.NoviceAwardProgress
import app.base.ui.BaseDialogFragment
import app.base.ui.BaseListAdapter
import com.b.w.mob.ui.noviceaward.databinding.DialogNoviceAwardGuide2Binding
import com.b.w.mob.ui.noviceaward.databinding.ItemNoviceAwardGuide2ModeBinding
import com.b.w.mobile.ui.core.action.ActionTrack
import com.b.w.mobile.ui.core.statusbar.StatusBarUtils
import sound.SoundUtils

class NoviceAwardGuideDialog : BaseDialogFragment<DialogNoviceAwardGuide2Binding>() {

    /**
     * One selectable mode: a title and hint string resource, plus the day count that is stored as
     * the chosen mode.
     */
    data class GuideModeItem(
        val titleRes: Int,
        val hintRes: Int,
        val day: Int
    )

    inner class GuideModeAdapter(context: Context) :
        BaseListAdapter<GuideModeItem, ItemNoviceAwardGuide2ModeBinding>(context) {

        /**
         * The modes are fixed at construction and shown in this order, shortest first.
         */
        init {
            setItems(
                listOf(
                    GuideModeItem(R.string.novice_award_mode_3_days_title, R.string.novice_award_mode_3_days_hint, 3),
                    GuideModeItem(R.string.novice_award_mode_7_days_title, R.string.novice_award_mode_7_days_hint, 7),
                    GuideModeItem(R.string.novice_award_mode_14_days_title, R.string.novice_award_mode_14_days_hint, 14)
                )
            )
        }

        override fun bindItem(
            viewBinding: ItemNoviceAwardGuide2ModeBinding,
            data: GuideModeItem
        ) {
            // If the marker is not found, indexOf gives -1, so the span ends at 0 and colours
            // nothing; otherwise the +1 colours only the marker's first character.
            val text = SpannableString(getString(data.titleRes))
            // Colour the title from its start up to and including the marker text
            text.setSpan(
                ForegroundColorSpan(Color.parseColor(StringLookup.decode("", ""))),
                0,
                text.indexOf(StringLookup.decode("", "")) + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            viewBinding.tvNoviceAwardGuide2ModeTitle.text = text
            viewBinding.tvNoviceAwardGuide2ModeHint.setText(data.hintRes)
            // The click is tracked with the row's day before any state changes.
            viewBinding.btnNoviceAwardGuide2Mode.setOnClickListener {
                ActionTrack.trackClick(StringLookup.decode("", ""), mapOf(StringLookup.decode("", "") to data.day))
                // The mode is written before the activity starts, so it is already set when
                // NoviceAwardActivity is launched.
                NoviceAwardProgress.mode = data.day
                context.startActivity(Intent(context, NoviceAwardActivity::class.java))
                SoundUtils.play(com.b.w.mobile.ui.core.R.raw.click_sound)
                // commitAllowingStateLoss lets the removal go through even if the activity's state
                // has already been saved, where a plain commit would throw.
                requireActivity().supportFragmentManager.beginTransaction().remove(this@NoviceAwardGuideDialog).commitAllowingStateLoss()
            }
        }

        override fun createBinding(parent: ViewGroup, viewType: Int): ItemNoviceAwardGuide2ModeBinding {
            return ItemNoviceAwardGuide2ModeBinding.inflate(LayoutInflater.from(context), parent, false)
        }
    }

    /**
     * Width and height both match the parent, and getDimAmount returns zero, so the dialog covers
     * the screen without darkening what lies behind it.
     */
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0f

    override fun getPageName(): String = StringLookup.decode("", "")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogNoviceAwardGuide2Binding {
        return DialogNoviceAwardGuide2Binding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        StatusBarUtils.setTranslucentStatus(requireActivity(), false)
        // Both outside taps and the back key are turned off, so the dialog is left by picking a
        // mode.
        setCancelableOnTouchOutside(false)
        isCancelable = false
        // translationY runs from the guide_slide_offset dimension down to 0 over 700 ms; with an
        // offset of 100 px, the panel starts 100 px low and rises to its resting place.
        ValueAnimator().apply {
            setFloatValues(resources.getDimension(com.b.w.mobile.ui.core.R.dimen.guide_slide_offset), 0f)
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Float
                binding.clNoviceAwardGuideDialog2.translationY = value
            }
            duration = 700
            start()
        }
        // A missing user or nickname passes null, which leaves the account text empty.
        binding.tvNoviceAwardGuide2Account.text = UserInfoHolder.userInfo.value?.nickname
        binding.rvNoviceAwardGuide2Mode.adapter = GuideModeAdapter(requireContext())
    }

}
