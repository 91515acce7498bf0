/*
 * Text view that outlines its text. onDraw paints the text twice with the same Paint, first as a
 * stroke in strokeColor and strokeWidth, then filled in the view's own text color on top. The
 * stroke settings come from the NormalTextViewStroke styleable attributes, defaulting to black and
 * 4 px, and setStroke replaces them and redraws.
 */
package com.bravalia.qualetec.widget_utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bravalia.qualetec.R

class NormalTextViewStroke @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    private var strokeColor: Int = Color.BLACK
    private var strokeWidth: Float = 4f

    init {
        // Load the custom attributes
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.NormalTextViewStroke,
            0, 0
        )
        try {
            strokeColor = a.getColor(R.styleable.NormalTextViewStroke_strokeColor, Color.BLACK)
            // getDimension converts a dimension attribute to pixels; the 4f fallback is already in
            // pixels.
            strokeWidth = a.getDimension(R.styleable.NormalTextViewStroke_strokeWidth, 4f)
        } finally {
            a.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Draw the text stroke
        val originalTextColor = currentTextColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        setTextColor(strokeColor)
        super.onDraw(canvas)

        // Draw the text fill (original color)
        paint.style = Paint.Style.FILL
        setTextColor(originalTextColor)
        super.onDraw(canvas)
    }

    fun setStroke(color: Int, width: Float) {
        strokeColor = color
        strokeWidth = width
        invalidate() // Redraw the view
    }
}
