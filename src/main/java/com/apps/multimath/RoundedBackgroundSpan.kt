package com.apps.multimath

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat

/**
 * Draws the text it covers, the hidden "??" of a question, in white on a rounded orange
 * background, a quarter of the text size wider on each side.
 */
class RoundedBackgroundSpan(context: Context) : ReplacementSpan() {
    private val backgroundColor = ContextCompat.getColor(context, R.color.orange)
    private val textColor = ContextCompat.getColor(context, R.color.white)

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // The line keeps the height of the text around the span.
        fm?.let { paint.getFontMetricsInt(it) }
        return width(paint, text, start, end).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val color = paint.color
        val padding = paint.textSize / 4
        paint.color = backgroundColor
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width(paint, text, start, end), bottom.toFloat()), padding, padding, paint)
        paint.color = textColor
        canvas.drawText(text ?: "", start, end, x + padding, y.toFloat(), paint)
        paint.color = color
    }

    private fun width(paint: Paint, text: CharSequence?, start: Int, end: Int): Float =
        paint.measureText(text ?: "", start, end) + paint.textSize / 2
}
