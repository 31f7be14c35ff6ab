/*
 * Customer kinds, each tied to a fixed integer code.
 */
package ac.jawwal.info.ui.main.home.model

enum class InfoCustomerType(val value: Int) {
    SOHO(1),
    PALTEL(2),
    JAWWAL(3),
}
