/*
 * Pairs three order states with the integer codes 1, 2 and 3, carried in value.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.enums

enum class OrderStatus(val value : Int) {
    SUCCESS(1),
    IN_PROGRESS(2),
    FAILED(3)
}
