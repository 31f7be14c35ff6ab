/*
 * Plain enum naming two validation kinds, International and Jawwal, with no serialization
 * annotation.
 */
package ac.jawwal.info.ui.services.selected_numbers.model

enum class ValidationFafType {
    International, Jawwal
}
