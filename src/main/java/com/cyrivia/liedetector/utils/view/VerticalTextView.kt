package com.cyrivia.liedetector.utils.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView whose text is turned a quarter turn clockwise, so it reads from top to bottom.
 */
class VerticalTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measured as a horizontal TextView with the two sides swapped
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        // Example: text that measures 200 wide and 40 tall as a plain TextView ends up 40 wide and
        // 200 tall.
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = currentTextColor
        paint.drawableState = drawableState
        canvas.save()
        // The origin moves to the right edge, then the canvas turns 90° clockwise, so lines run
        // downward and their tops face right.
        canvas.translate(width.toFloat(), 0f)
        canvas.rotate(90f)
        // The padding offset is applied in the turned frame.
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        // layout is null before the first measure, and then nothing is drawn.
        layout?.draw(canvas)
        canvas.restore()
    }
}
