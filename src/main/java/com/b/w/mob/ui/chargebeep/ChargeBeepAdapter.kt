/*
 * Shows a list of charge beeps in which each row loads a rounded background image, whose palette
 * colors the row's time button, and lets the user preview a beep or pick one as selected. One
 * shared MediaPlayer plays one beep at a time. playingPosition and selectedPosition are list
 * indices, with -1 meaning none. Clicks change these indices and then redraw only the affected
 * rows through partial payloads. Playback is asynchronous: a click resets the player and calls
 * prepareAsync, and the player callbacks later flip the row's isPlaying flag.
 */
package com.b.w.mob.ui.chargebeep

import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.RoundedCornersTransformation
import app.base.ui.BaseListAdapter
import toast.ToastUtils
import Decoders.StringLookup
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import com.b.w.mob.ui.chargebeep.databinding.ItemChargeBeepBinding

internal class ChargeBeepAdapter(
	context: Context
) : BaseListAdapter<ChargeBeep, ItemChargeBeepBinding>(context),
	MediaPlayer.OnPreparedListener,
	MediaPlayer.OnErrorListener,
	MediaPlayer.OnCompletionListener,
	MediaPlayer.OnInfoListener,
	MediaPlayer.OnBufferingUpdateListener {

	/**
	 * Created on first use. The adapter itself receives the prepared, error, completion and info
	 * callbacks, which keep the rows' isPlaying flags in step with playback.
	 */
	private val player by lazy {
		MediaPlayer().apply {
			setOnPreparedListener(this@ChargeBeepAdapter)
			setOnErrorListener(this@ChargeBeepAdapter)
			setOnCompletionListener(this@ChargeBeepAdapter)
			setOnInfoListener(this@ChargeBeepAdapter)
			setAudioStreamType(AudioManager.STREAM_MUSIC)
		}
	}

	/**
	 * Shows the beep's time when this row is not the selected one, otherwise a looked-up string.
	 * indexOf returns the first equal item, so duplicate beeps share one position.
	 */
	private val ChargeBeep.selectText: String
		get() = if (items.indexOf(this) != selectedPosition) time else StringLookup.lookup("", "")

	private var playingPosition = -1
	private var selectedPosition = -1

	override fun createBinding(parent: ViewGroup, viewType: Int) =
		ItemChargeBeepBinding.inflate(LayoutInflater.from(context), parent, false)

	override fun bindItem(viewBinding: ItemChargeBeepBinding, data: ChargeBeep) {

		viewBinding.ivChargeBeepItem.apply {
			with(
				context.imageLoader.enqueue(ImageRequest.Builder(context).apply {
					data(data.bgImg)
				}.target(this).apply {
					// The corner radius dimension is read once and used for all four corners.
					transformations(with(this@ChargeBeepAdapter.context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.chargeBeepCornerRadius)) {
						RoundedCornersTransformation(this, this, this, this)
					})
					// Coloring needs the decoded image, so it runs in the listener after loading.
					// allowHardware(false) keeps the bitmap readable for Palette.
					listener(PaletteCallback(viewBinding))
					allowHardware(false)
				}.build())
			) {}
		}
		viewBinding.btnChargeBeepTime.apply {
			text = data.selectText
		}
		viewBinding.ivChargeBeepOperation.setImageResource(if (data.isPlaying) R.drawable.drawableChargeBeepIconOn else R.drawable.drawableChargeBeepIconOff)
		viewBinding.tvChargeBeepName.text = data.title
		viewBinding.tvChargeBeepTimeLength.text = data.time


		viewBinding.ivChargeBeepOperation.setOnClickListener {
			onPlayClick(this, data, it)
		}

		viewBinding.btnChargeBeepTime.setOnClickListener {
			onSelectClick(this, data, it)
		}
	}

	override fun bindWithPayloads(viewBinding: ItemChargeBeepBinding, data: ChargeBeep, payloads: List<Any>) {
		// Payload 1 refreshes the play state icon, payload 2 the selection button text
		when (payloads[0]) {
			1 -> {
				viewBinding.ivChargeBeepOperation.setImageResource(if (data.isPlaying) R.drawable.drawableChargeBeepIconOn else R.drawable.drawableChargeBeepIconOff)
			}
			2 -> {
				viewBinding.btnChargeBeepTime.text = data.selectText
			}
		}
	}

	private fun onSelectClick(adapter: ChargeBeepAdapter, beep: ChargeBeep, view: View) {
		toggleSelection(adapter, beep, view)
	}

	private fun onPlayClick(adapter: ChargeBeepAdapter, beep: ChargeBeep, view: View) {
		playBeep(adapter, beep, view)
	}

	private fun playBeep(adapter: ChargeBeepAdapter, beep: ChargeBeep, view: View) {
		// Clears the previous row's playing flag first, so that two rows never show the playing
		// icon. Payload 1 redraws only that icon.
		if (adapter.playingPosition >= 0) {
			adapter.items[adapter.playingPosition].isPlaying = false
			adapter.notifyItemChanged(adapter.playingPosition, 1)
		}
		// The new row is marked playing only later, in onPrepared. reset comes before
		// setDataSource because the player may already hold a source.
		adapter.playingPosition = adapter.items.indexOf(beep)
		adapter.player.apply {
			reset()
			setDataSource(beep.mp3Url)
			prepareAsync()
		}
	}

	/**
	 * Previews the selected beep. playingPosition becomes -1, so no row is marked playing, and
	 * onPrepared and onCompletion leave every row unchanged.
	 */
	fun playSelected() {
		if (selectedPosition >= 0) {
			if (playingPosition >= 0) {
				items[playingPosition].isPlaying = false
				notifyItemChanged(playingPosition, 1)
			}
			playingPosition = -1
			player.apply {
				reset()
				setDataSource(items[selectedPosition].mp3Url)
				prepareAsync()
			}
		}
	}

	fun releasePlayer() {
		player.release()
	}

	private fun toggleSelection(adapter: ChargeBeepAdapter, beep: ChargeBeep, view: View) {
		// Tapping an unselected row moves the selection and redraws the new and old rows with
		// payload 2. Tapping the selected row clears it; for example, tapping row 3 again when it
		// is selected sets selectedPosition to -1 and redraws row 3.
		if (adapter.items.indexOf(beep) != adapter.selectedPosition) {
			val lastSelectedPosition = adapter.selectedPosition
			adapter.selectedPosition = adapter.items.indexOf(beep)
			adapter.notifyItemChanged(adapter.selectedPosition, 2)
			if (lastSelectedPosition >= 0) {
				adapter.notifyItemChanged(lastSelectedPosition, 2)
			}
			ToastUtils.show(StringLookup.lookup("", ""))
		} else {
			val lastSelectedPosition = adapter.selectedPosition
			adapter.selectedPosition = -1
			adapter.notifyItemChanged(lastSelectedPosition, 2)
			ToastUtils.show(StringLookup.lookup("", ""))
		}
	}

	override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
	}

	override fun onCompletion(mp: MediaPlayer?) {
		if (playingPosition >= 0) {
			items[playingPosition].isPlaying = false
			notifyItemChanged(playingPosition, 1)
		}
		playingPosition = -1
	}

	/**
	 * Returning false reports the error as unhandled, so MediaPlayer then calls onCompletion,
	 * which finds playingPosition already at -1.
	 */
	override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
		if (playingPosition >= 0) {
			items[playingPosition].isPlaying = false
			notifyItemChanged(playingPosition, 1)
		}
		playingPosition = -1
		return false
	}

	override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
		return false
	}

	/**
	 * A row is marked playing only once its audio is ready, and the flag is set before playback
	 * starts.
	 */
	override fun onPrepared(mp: MediaPlayer) {
		if (playingPosition >= 0) {
			items[playingPosition].isPlaying = true
			notifyItemChanged(playingPosition, 1)
		}
		mp.start()
	}

	private class PaletteCallback(private val binding: ItemChargeBeepBinding) : ImageRequest.Listener {

		override fun onStart(request: ImageRequest) {
		}

		override fun onSuccess(request: ImageRequest, result: SuccessResult) {
			// Tries the vibrant swatches from light to dark, then the muted ones, and sets the
			// text color to 0 when none is found.
			Palette.Builder(result.drawable.toBitmap()).generate().apply {
				binding.btnChargeBeepTime.setTextColor(
					getSwatchForTarget(Target.LIGHT_VIBRANT)?.rgb
						?: getSwatchForTarget(Target.VIBRANT)?.rgb
						?: getSwatchForTarget(Target.DARK_VIBRANT)?.rgb
						?: getSwatchForTarget(Target.LIGHT_MUTED)?.rgb
						?: getSwatchForTarget(Target.MUTED)?.rgb
						?: getSwatchForTarget(Target.DARK_MUTED)?.rgb
						?: 0
				)
			}
		}

		override fun onError(request: ImageRequest, result: ErrorResult) {
		}

		override fun onCancel(request: ImageRequest) {
		}
	}
}
