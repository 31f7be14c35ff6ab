/*
 * Invoice status codes and list row-type codes; their values overlap, so a number means something
 * only in the field it is read from.
 */
package ac.jawwal.info.ui.bills.index.model

object BillConstants {
    const val UNPAID_INVOICE = 0
    const val PAID_INVOICE = 1
    const val INSTALLMENT_INVOICE = 2
    const val VIEW_TYPE_INVOICE = 0
    const val VIEW_TYPE_TEXT_PAID = 1
    const val VIEW_TYPE_TEXT_UNPAID = 2
    const val VIEW_TYPE_TEXT_INSTALLMENT = 3
    const val VIEW_TYPE_EMPTY_STATE_UNPAID = 4
    const val VIEW_TYPE_EMPTY_STATE_PAID = 5
    const val VIEW_TYPE_EMPTY_STATE_INSTALLMENT = 6

}
