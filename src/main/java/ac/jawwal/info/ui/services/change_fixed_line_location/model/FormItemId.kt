/*
 * Identifies each form row, from the governorate, city and area choices to the street, building
 * and nearby fields.
 */
package ac.jawwal.info.ui.services.change_fixed_line_location.model

enum class FormItemId {
    GOVERNORATES,
    CITIES,
    AREAS,
    STREET,
    BUILDING,
    NEAR_BY,
}
