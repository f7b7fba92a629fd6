/*
 * Draws a loading bar as a drawable: a background bitmap, a filled rounded rectangle inset from
 * the canvas edges, and Segment objects drawn on top. The animation schedules itself. start sets
 * running and invalidates, each draw posts a delayed message while running, and the handler's
 * message invalidates again. As a result, draw repeats about every 16 ms until stop clears the
 * flag. The segments are created on the first draw, because placing them needs the canvas width.
 */
package com.b.w.mobile.ui.crossword

import Decoders.StringLookup
import crossword.Segment
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message

class CrosswordLoadingDrawable(val context: Context) : Drawable(), Animatable {
    /**
     * Checked at the end of every draw. Once it is false, no further frame message is posted, and
     * the loop ends after any message already queued.
     */
    private var running = false
    private val paint: Paint
    /**
     * Filled once, on the first draw, and reused for every later frame.
     */
    private val segments: MutableList<Segment>  = mutableListOf()
    private val frameDelayMs = 16 // ~60fps

    private var cornerRadius: Float = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.crossword_loading_corner_radius)
    private var inset: Float = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.crossword_loading_inset)

    init {
        paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor(StringLookup.decode("", ""))
        }
    }

    // redraws at each frame message
    private val handler  = object : Handler() {
        override fun handleMessage(msg: Message) {
            invalidateSelf()
        }
    }

    /**
     * Adds a forward segment at its default position and a reverse segment starting at the right
     * end. For example, width 300, inset 4 and radius 10 give x = 300 - 4 - 10 = 286. Both
     * dimensions are re-read so the bar and the segments use the same values.
     */
    fun addSegments(canvas: Canvas) {
        inset = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.crossword_loading_inset)
        cornerRadius = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.crossword_loading_corner_radius)
        val forwardSegment = Segment()
        forwardSegment.inset = inset
        forwardSegment.cornerRadius = cornerRadius

        segments.add(forwardSegment)
        val reverseSegment = Segment()
        reverseSegment.x = canvas.width.toFloat()  - inset - cornerRadius
        reverseSegment.type = Segment.TYPE_REVERSE
        reverseSegment.inset = inset
        reverseSegment.cornerRadius = cornerRadius
        segments.add(reverseSegment)
    }

    override fun draw(canvas: Canvas ) {
        // The bar is the canvas shrunk by inset on every side, while the background bitmap covers
        // the full canvas.
        val rect = RectF(inset, inset, canvas.width - inset, canvas.height - inset)
        val rectSource = Rect(0, 0, canvas.width, canvas.height)

        val bgDrawable = context.resources.getDrawable(R.drawable.crossword_loading_background, null) as BitmapDrawable
        val bgBitmap = bgDrawable.bitmap
        canvas.drawBitmap(bgBitmap, rectSource, rectSource, Paint())

        // the bar
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)


        // the moving segments
        if(segments.isEmpty()){
            addSegments(canvas)
        }
        segments.forEach { it.draw(canvas) }

        // the next frame
        if (running) {
            handler.sendEmptyMessageDelayed(0, frameDelayMs.toLong())
        }
    }

    override fun setAlpha(alpha: Int) {
        // not supported
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun start() {
        // invalidateSelf causes the first draw, which then schedules the following frames. Setting
        // the flag alone would not redraw anything.
        running = true
        invalidateSelf()
    }

    override fun stop() {
        running = false
    }

    override fun isRunning(): Boolean = running
}
