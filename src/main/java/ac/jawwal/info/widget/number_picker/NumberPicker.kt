package ac.jawwal.info.widget.number_picker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

/** The wheel number picker, with the selected value's typeface readable as well as settable. */
class NumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : com.shawnlin.numberpicker.NumberPicker(context, attrs, defStyleAttr) {

    var selectedTypeface: Typeface? = null
        @JvmName("assignSelectedTypeface") set(value) {
            field = value
            setSelectedTypeface(value)
        }
}
