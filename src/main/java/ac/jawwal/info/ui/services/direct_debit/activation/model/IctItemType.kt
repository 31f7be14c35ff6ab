/*
 * Three item kinds whose wire strings equal their constant names.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.model

enum class IctItemType(val value: String) {

    PRODUCT_DETAIL("PRODUCT_DETAIL"),
    SUP_PRODUCT("SUP_PRODUCT"),
    SUP_PRODUCT_DETAIL("SUP_PRODUCT_DETAIL");

}
