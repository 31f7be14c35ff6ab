package ac.jawwal.info.utils.extensions

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Text span that applies a given typeface for both drawing and measuring; a null typeface leaves
 * the paint's current typeface as it is.
 */
class CustomTypefaceSpan(private val typeface: Typeface?) : TypefaceSpan("") {
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeface(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeface(paint, typeface)
    }

    private fun applyCustomTypeface(paint: Paint, tf: Typeface?) {
        tf?.let {
            paint.typeface = it
        }
    }
}
