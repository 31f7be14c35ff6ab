/*
 * Lists the two kinds of bill service a BillService can carry.
 */
package ac.jawwal.info.ui.services.bill_services.model

enum class BillServiceType {
    E,
    SMS
}
