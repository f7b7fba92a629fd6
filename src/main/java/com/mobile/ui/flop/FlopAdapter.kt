/*
 * Shows a list of cards that each flip open once, with a pulse that passes from card to card to
 * draw attention. start() puts the first card in standby, bindItem starts its pulse, and when the
 * pulse ends or is cancelled advance hands standby to the next unflipped card, so the pulse
 * travels around the list. Tapping a card, or binding it in the flop state, runs startFlip, which
 * plays the flip sequence, marks the card flipped and reports its position to onFlopListener. Each
 * FlopCard holds its own state and keeps its pulse animator between binds.
 */
package com.mobile.ui.flop

import Decoders.StringLookup
import app.base.ui.BaseListAdapter

import com.b.w.mobile.ui.core.anim.pulseAnimator
import com.b.w.mobile.ui.flop.databinding.ItemFlopRpBinding

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import crossword.anim.FlopState
import crossword.anim.FlopCard
import crossword.anim.OnFlopListener

class FlopAdapter(context: Context, val onFlopListener: OnFlopListener) :
    BaseListAdapter<FlopCard, ItemFlopRpBinding>(context) {
    /**
     * Set by start() so the first standby is handed out once; it stays true even when the list was
     * empty.
     */
    var started = false

    // Hands the standby state to the next item that is neither flipped nor running, wrapping around.
    fun advance(currentData: FlopCard) {
        // Without this guard the recursion below would never end once every card is flipped.
        if (items.all { it.flopped }) return
        var i = 0
        // With three cards, current index 0 gives i = 1 and index 2 (the last) wraps to i = 0; a
        // card not in the list gives -1, so i stays 0.
        if (items.indexOf(currentData) != items.size - 1) {
            i = items.indexOf(currentData) + 1
        }
        if (!items[i].flopped && items[i].flopAnimStatus != FlopState.RUNNING) {
            items[i].flopAnimStatus = FlopState.STANDBY
            notifyItemChanged(i)
        } else {
            // A skipped card becomes the new starting point, so the search keeps moving forward
            // from it.
            advance(items[i])
        }
    }

    override fun bindItem(viewBinding: ItemFlopRpBinding, data: FlopCard) {
        if (data.flopped) viewBinding.ivFlopRp.setImageResource(R.drawable.flop_rp_opened)
        else viewBinding.ivFlopRp.setImageResource(R.drawable.flop_rp_closed)
        // A flipped card cannot be tapped again.
        viewBinding.ivFlopRp.isEnabled = !data.flopped
        viewBinding.ivFlopRp.setOnClickListener {
            // The status check stops a second tap from restarting a flip that is already playing.
            if (data.flopAnimStatus != FlopState.RUNNING) startFlip(viewBinding, data, this, it)
        }
        when (data.flopAnimStatus) {
            FlopState.STILLNESS -> {
                // The pulse is built once per card and reused; a card bound in STANDBY before it
                // was ever bound in STILLNESS has no animator, so nothing starts.
                if (data.flopAnim == null) {
                    data.flopAnim = pulseAnimator(
                        viewBinding.ivFlopRp,
                        0.9f,
                        1.1f,
                        10f,
                        1000
                    )
                        .apply {
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) = Unit
                                // When the pulse finishes, the card goes back to rest and standby
                                // moves on to the next card.
                                override fun onAnimationEnd(animation: Animator) {
                                    data.flopAnimStatus = FlopState.STILLNESS
                                    advance(data)
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                    data.flopAnimStatus = FlopState.STILLNESS
                                    advance(data)
                                }

                                override fun onAnimationRepeat(animation: Animator) = Unit
                            })
                        }
                }
            }

            FlopState.STANDBY -> {
                // A flipped card is skipped even if it was put in standby.
                if (!data.flopped) data.flopAnim?.start()
            }

            FlopState.FLOP -> {
                // Binding in the FLOP state flips the card as if it had been tapped.
                viewBinding.ivFlopRp.performClick()
            }

            else -> Unit
        }

    }

    private fun startFlip(
        binding: ItemFlopRpBinding,
        data: FlopCard,
        adapter: FlopAdapter,
        view: View
    ) {
        // The four steps run one after another: 1100 + 500 + 550 + 500 = 2650 ms in total.
        val flipUp = ObjectAnimator.ofFloat(binding.ivFlopRp, StringLookup.decode("", ""), 0f, 720f).apply {
            duration = 1100
        }
        val popOut = ValueAnimator.ofFloat(1f, 1.12f).apply {
            duration = 500
            // Scales the card from 1 up to 1.12.
            addUpdateListener { applyFlipScale(binding, it) }
        }
        val settle = ObjectAnimator.ofFloat(binding.ivFlopRp, StringLookup.decode("", ""), 0f, -360f).apply {
            duration = 550
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) = Unit
                override fun onAnimationEnd(animator: Animator) {
                    // The opened image appears after the third step, about 2150 ms in.
                    binding.ivFlopRp.setImageResource(R.drawable.flop_rp_opened)
                }

                override fun onAnimationCancel(animator: Animator) = Unit
                override fun onAnimationRepeat(animator: Animator) = Unit
            })
        }
        // Brings the scale back from 1.12 to 1.
        val breathe = ValueAnimator.ofFloat(1.12f, 1f).apply {
            duration = 500
            addUpdateListener { applyScale(binding, it) }
        }
        val set = AnimatorSet().apply {
            playSequentially(flipUp, popOut, settle, breathe)
        }
        set.start()
        // Cancelling the pulse runs its listener, which sets the card to STILLNESS and calls
        // advance, so the RUNNING status must be set after this line to take effect.
        data.flopAnim?.cancel()
        // Clears any scale and rotation left by the pulse so the flip starts from a plain pose.
        binding.ivFlopRp.scaleX = 1f
        binding.ivFlopRp.scaleY = 1f
        binding.ivFlopRp.rotation = 0f
        data.flopAnimStatus = FlopState.RUNNING
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) = Unit
            override fun onAnimationEnd(animator: Animator) {
                data.flopped = true
                data.flopAnimStatus = FlopState.STILLNESS
                binding.ivFlopRp.isEnabled = false
                // The position is found again at the end, so it is -1 if the card was removed
                // during the flip.
                onFlopListener.onFlopped(adapter.items.indexOf(data))
            }

            override fun onAnimationCancel(animator: Animator) = Unit
            override fun onAnimationRepeat(animator: Animator) = Unit
        })
    }

    companion object {
        /**
         * Applies the current animated value to both axes, so the card scales evenly.
         */
        private fun applyFlipScale(binding: ItemFlopRpBinding, animator: ValueAnimator) {
            val value = animator.animatedValue as Float
            binding.ivFlopRp.scaleX = value
            binding.ivFlopRp.scaleY = value
        }

        private fun applyScale(binding: ItemFlopRpBinding, animator: ValueAnimator) {
            val value = animator.animatedValue as Float
            binding.ivFlopRp.scaleX = value
            binding.ivFlopRp.scaleY = value
        }
    }

    fun start() {
        // Only the first call has any effect, even if the list was empty at that time.
        if (!started) {
            started = true
            if (items.isNotEmpty()) {
                items[0].flopAnimStatus = FlopState.STANDBY
                notifyItemChanged(0)
            }
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemFlopRpBinding {
        return ItemFlopRpBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )
    }
}
