/*
 * Tells the number picker whether one number or several may be chosen.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.model

import java.io.Serializable

enum class ServiceNumberPickerType : Serializable {
    SINGLE_NUMBER,
    MULTIPLE_NUMBERS
}
