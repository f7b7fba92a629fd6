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
    private var running = false
    private val paint: Paint
    private val segments: MutableList<Segment>  = mutableListOf()
    private val frameDelayMs = 16 // ~60fps

    private var cornerRadius: Float = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.crossword_loading_corner_radius)
    private var inset: Float = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.crossword_loading_inset)

    init {
        // Корректная инициализация Paint
        paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor(StringLookup.decode("", ""))
        }
    }

    // Handler для управления анимацией
    private val handler  = object : Handler() {
        override fun handleMessage(msg: Message) {
            invalidateSelf()
        }
    }

    fun addSegments(canvas: Canvas) {
        inset = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.crossword_loading_inset)
        cornerRadius = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.crossword_loading_corner_radius)
        val segmentRadius = Segment();
        segmentRadius.inset = inset;
        segmentRadius.cornerRadius = cornerRadius;

        segments.add(segmentRadius);
        var segmentRadius2 = Segment()
        segmentRadius2.x = canvas.width.toFloat()  - inset - cornerRadius
        segmentRadius2.type = 1003;
        segmentRadius2.inset = inset;
        segmentRadius2.cornerRadius = cornerRadius;
        segments.add(segmentRadius2);
    }

    override fun draw(canvas: Canvas ) {
        val rect = RectF(inset, inset, canvas.width - inset, canvas.height - inset)
        val rectSource = Rect(0, 0, canvas.width, canvas.height)

        val bgDrawable = context.resources.getDrawable(R.drawable.crossword_loading_background, null) as BitmapDrawable
        val bgBitmap = bgDrawable.bitmap
        canvas.drawBitmap(bgBitmap, rectSource, rectSource, Paint())

        // Отрисовка фона
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)


        // Отрисовка сегментов
        if(segments.isEmpty()){
            addSegments(canvas)
        }
        segments.forEach { it.draw(canvas) }

        // Продолжение анимации
        if (running) {
            handler.sendEmptyMessageDelayed(0, frameDelayMs.toLong())
        }
    }

    override fun setAlpha(alpha: Int) {
        // Не реализовано
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun start() {
        running = true
        invalidateSelf()
    }

    override fun stop() {
        running = false
    }

    override fun isRunning(): Boolean = running
}
