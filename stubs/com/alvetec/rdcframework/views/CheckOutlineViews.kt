/*
 * Stand-in for the deposit framework's check outlines, the alignment guides shown over the camera:
 * the front of a cheque (its edge, the amount box and the MICR line at the bottom) and its back
 * (its edge and the endorsement area at one end).
 */
package com.alvetec.rdcframework.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

/** withAmountBox: draw the amount box too. */
class FrontCheckView(context: Context, private val withAmountBox: Boolean) : View(context) {
    private val paint = outlinePaint(context)

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        canvas.drawRect(2f, 2f, w - 2f, h - 2f, paint)
        canvas.drawLine(w * 0.05f, h * 0.88f, w * 0.95f, h * 0.88f, paint)
        if (withAmountBox) canvas.drawRect(w * 0.72f, h * 0.35f, w * 0.95f, h * 0.5f, paint)
    }
}

class RearCheckView(context: Context) : View(context) {
    private val paint = outlinePaint(context)

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        canvas.drawRect(2f, 2f, w - 2f, h - 2f, paint)
        canvas.drawLine(w * 0.3f, 2f, w * 0.3f, h - 2f, paint)
    }
}

private fun outlinePaint(context: Context) = Paint().apply {
    style = Paint.Style.STROKE
    color = Color.WHITE
    strokeWidth = 2 * context.resources.displayMetrics.density
    isAntiAlias = true
}
