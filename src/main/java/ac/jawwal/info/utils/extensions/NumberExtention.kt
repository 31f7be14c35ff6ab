/*
 * Drops a zero fractional part from numeric strings, using a parse check so that other strings are
 * left untouched.
 */
package ac.jawwal.info.utils.extensions

fun isNumeric(s: String): Boolean {
    return try {
        s.toDouble()
        true
    } catch (e: NumberFormatException) {
        false
    }
}

fun String.removeTrailIfItHasAZeroValue(): String {
    var value = this
    if (isNumeric(value)) {
        // A whole value such as "5.0" becomes "5", "5.50" becomes "5.5", and "abc" is returned as
        // it is.
        value = if (value.toDouble() % 1 == 0.0) {
            value.toDouble().toInt().toString()
        } else {
            value.toDouble().toString()
        }
    }
    return value
}

@JvmName("removeTrailIfItHasAZeroValueOf")
fun removeTrailIfItHasAZeroValue(value: String) = value.removeTrailIfItHasAZeroValue()
