/*
 * Lists the string values that the type of a DisplayedProductSection can hold.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model

enum class DisplayedProductSectionType(val value: String) {
    ATTRIBUTE("ATTRIBUTE"),
    PRODUCTION_SECTION("PRODUCTION_SECTION"),
}
