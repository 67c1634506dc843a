package app.text

import android.text.TextPaint
import android.text.style.ClickableSpan

/** A clickable span that LinkTouchHandler marks pressed while a finger is down on it. */
abstract class PressableSpan : ClickableSpan() {
    private var pressed = false

    fun setPressed(pressed: Boolean) {
        this.pressed = pressed
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        if (pressed) ds.bgColor = ds.linkColor and 0x33FFFFFF
    }
}
