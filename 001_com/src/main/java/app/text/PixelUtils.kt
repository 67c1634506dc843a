package app.text

import android.content.Context

/**尺寸换算与特殊字符判断工具*/
object PixelUtils {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    fun dpToPx(context: Context,dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel for non-negative values, e.g.
        // 3dp at density 1.5 gives 4.5 + 0.5 = 5.0, so 5px.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    fun spToPx(context: Context, spValue: Float): Int {
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        // scaledDensity also includes the user's font size setting, so text sizes follow it.
        return (spValue * scaledDensity + 0.5f).toInt()
    }
    /*判断是否是特殊字符
    * 以下字符返回 false，其余字符返回 true：
    * void (u0000)
    * 水平制表 (u0009)
    * 换行 (u000A)
    * 回车 (u000D)
    * 'u0020' - 'ud7ff'
    * 'ue000' - 'ufffd'
    * 0x10000 - 0x10ffff
    * */
    fun isValidChar(codePoint: Char):Boolean{
        if (codePoint == '\u0000'
            || codePoint == '\t'
            || codePoint == '\n'
            || codePoint == '\r'
            || codePoint in ' '..'\ud7ff'
            || codePoint in '\ue000'..'\ufffd'
            || codePoint.code in 0x10000..0x10FFFF) return false
        return true
    }


}
