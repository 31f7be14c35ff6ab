/*
 * Turns a CustomerInfo into the ordered list of balance cards for the home screen, with a separate
 * rule for when each card type appears.
 */
package ac.jawwal.info.ui.main.home.model

object HomeMapper {

    fun CustomerInfo.mapBalanceDataItem(): List<BalanceDataItem> {
        val list = mutableListOf<BalanceDataItem>()
        // Any customer whose payment type is not prepaid gets a bill card; a prepaid one gets it
        // only when dueAmounts is above zero, e.g. 15 adds it and 0 skips it.
        if (customerPaymentType != CustomerPaymentType.PREPAID.value || dueAmounts > 0) {
            list += BalanceDataItem(
                BalanceType.BILL,
                balance,
                lastInvoiceDueDate,
                lastInvoiceValue,
                null,
                dueAmounts = dueAmounts,
            )
        }
        if (balance != null) {
            list += BalanceDataItem(
                BalanceType.BALANCE,
                balance,
                lastInvoiceDueDate,
                lastInvoiceValue,
            )
        }
        if (points != null) {
            list += BalanceDataItem(
                BalanceType.HASALEH,
                null,
                lastInvoiceDueDate,
                lastInvoiceValue,
                points,
            )
        }
        return list
    }

    /**
     * A plain-function form of the extension, with its own JVM name so the two same-shaped
     * signatures don't clash.
     */
    @JvmName("mapBalanceDataItemOf") fun mapBalanceDataItem(info: CustomerInfo) = info.mapBalanceDataItem()
}
