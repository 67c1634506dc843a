/*
 * Turns touches on a TextView into presses and clicks on PressableSpan ranges of its text. On
 * ACTION_DOWN, onTouchEvent stores the touched span in pressedSpan, marks it pressed and selects
 * its text. A move off that span drops it, and ACTION_UP clicks whatever is still held. Events of
 * one gesture must arrive in order, since pressedSpan carries state between calls.
 */
package app.text

import android.text.Selection
import android.text.Spannable
import android.util.Log
import android.view.MotionEvent
import android.widget.TextView

class LinkTouchHandler {
    private var pressedSpan: PressableSpan? = null// 当前按下的PressableSpan

    /***得到“点击”的PressableSpan对象*/
    private fun getPressedSpan(textView: TextView, spannable: Spannable, motionEvent: MotionEvent): PressableSpan? {
        val x = motionEvent.x.toInt()
        val y = motionEvent.y.toInt()
        val x1 = x - textView.totalPaddingLeft
        val y1 = y - textView.totalPaddingTop
        // Removing padding and adding scroll turns view coordinates into text-layout coordinates,
        // e.g. x=50 with 16 left padding and scrollX 0 gives 34.
        val x2 = x1 + textView.scrollX
        val y2 = y1 + textView.scrollY
        val layout = textView.layout
        val lineForVertical = layout.getLineForVertical(y2)
        return try {
            val offset = layout.getOffsetForHorizontal(lineForVertical, x2.toFloat())
            // A touch left of the line's start or right of its end maps to -1, which no span
            // covers, so blank space past a short line does not hit the span at its last
            // character.
            val offsetX = if (x2.toFloat() < layout.getLineLeft(lineForVertical)
                || x2.toFloat() > layout.getLineRight(lineForVertical)) {
                -1
            } else {
                offset
            }
            val spans = spannable.getSpans(offsetX, offsetX, PressableSpan::class.java)
            if (spans.isNotEmpty()) spans[0] else null
        } catch (e: IndexOutOfBoundsException) {
            Log.d("$this", "getPressedSpan", e)
            null
        }
    }

    /**点击当前View回调*/
    fun onTouchEvent(textView: TextView, spannable: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressedSpan = getPressedSpan(textView, spannable, event)
                if (pressedSpan != null) {
                    pressedSpan!!.setPressed(true)
                    Selection.setSelection(
                        spannable
                        , spannable.getSpanStart(pressedSpan)
                        , spannable.getSpanEnd(pressedSpan)
                    )
                }
                // Returning false when no span was hit leaves the event to other handling.
                if (pressedSpan != null) return true
            }
            MotionEvent.ACTION_MOVE -> {
                val touchedSpan = getPressedSpan(textView, spannable, event)
                if (pressedSpan != null && touchedSpan != pressedSpan) {
                    pressedSpan!!.setPressed(false)
                    pressedSpan = null
                    Selection.removeSelection(spannable)
                }
                if (pressedSpan != null) return true
            }
            MotionEvent.ACTION_UP -> {
                // 抬起时触发点击并清除按下状态
                val span = pressedSpan
                span?.setPressed(false)
                span?.onClick(textView)
                pressedSpan = null
                Selection.removeSelection(spannable)
                // True only when a click was delivered.
                return span != null
            }
            else -> {
                pressedSpan?.setPressed(false)
                Selection.removeSelection(spannable)
            }
        }
        return false
    }
}
