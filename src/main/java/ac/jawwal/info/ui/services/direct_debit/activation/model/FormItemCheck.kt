package ac.jawwal.info.ui.services.direct_debit.activation.model

/**
 * True when a value is given and does not match the item's regex; an empty value is left to
 * isMandatory.
 */
fun FormItem.hasInvalidValue(): Boolean {
    val value = currentValue
    return !value.isNullOrBlank() && regex.isNotBlank() && !Regex(regex).matches(value)
}

/** A mandatory item needs a value, and any value must match the item's regex. */
fun FormItem.isValid(): Boolean = !(isMandatory && currentValue.isNullOrBlank()) && !hasInvalidValue()

fun List<FormItem>.isFilled(): Boolean = all { it.isValid() }

fun List<FormItem>.invalidIndexes(): List<Int> = indices.filterNot { this[it].isValid() }
