package ac.jawwal.info.ui.main.services.model

/**
 * Pairs each service category with its string key, whose casing varies.
 */
enum class ServiceCategory(val value: String) {
    SMART_MESH("mesh"),
    AMAN("Aman"),
    FIXED_IP("fixedip"),
    VAS("vas"),
    ZERO("zero")

}
