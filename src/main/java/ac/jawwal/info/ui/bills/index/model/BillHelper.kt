/*
 * Stateless helpers that arrange invoices into a sectioned row list and test a list for unpaid
 * invoices; each function accepts a null list and null entries without failing.
 */
package ac.jawwal.info.ui.bills.index.model

object BillHelper {
    /**
     * Order: unpaid title, unpaid and installment invoices or an empty-state marker, paid title,
     * paid invoices or a marker (placeholders carry their row type in invoiceType). Null entries are dropped; a
     * null list yields two placeholders and two markers.
     */
    fun mapInvoicesList(list: List<Invoice?>?): List<Invoice> {
        val invoicesList = arrayListOf<Invoice>()
        var isPaid = false
        var isUnpaid = false
        invoicesList.add(Invoice(invoiceType = BillConstants.VIEW_TYPE_TEXT_UNPAID))
        // Keeps input order. For A paid, B unpaid and C installment, the result is unpaid title,
        // B, C, paid title, A.
        list?.forEach { invoice ->
            if (invoice?.status == BillConstants.UNPAID_INVOICE ||
                invoice?.status == BillConstants.INSTALLMENT_INVOICE
            ) {
                if (!isUnpaid) {
                    isUnpaid = true
                }
                // A null entry never reaches here, because its status reads as null and matches no
                // code.
                invoice?.let { invoicesList.add(it) }
            }
        }
        if (!isUnpaid) {
            invoicesList.add(Invoice(invoiceType = BillConstants.VIEW_TYPE_EMPTY_STATE_UNPAID))
        }
        invoicesList.add(Invoice(invoiceType = BillConstants.VIEW_TYPE_TEXT_PAID))
        list?.forEach { invoice ->
            if (invoice?.status == BillConstants.PAID_INVOICE) {
                if (!isPaid) {
                    isPaid = true
                }
                invoice?.let { invoicesList.add(it) }
            }
        }
        if (!isPaid) {
            invoicesList.add(Invoice(invoiceType = BillConstants.VIEW_TYPE_EMPTY_STATE_PAID))
        }

        return invoicesList
    }

    /**
     * Only UNPAID_INVOICE counts; installments do not, unlike the unpaid section of
     * mapInvoicesList. A null list gives false.
     */
    fun isThereUnpaid(list: List<Invoice?>?): Boolean {
        var isUnpaid = false
        list?.forEach {
            if (it?.status == BillConstants.UNPAID_INVOICE) {
                isUnpaid = true
            }
        }
        return isUnpaid
    }

    /**
     * Reads the isPaid flag rather than status, so it can disagree with isThereUnpaid on the same
     * list.
     */
    fun isThereUnpaidPaltelInvoice(list: List<Invoice?>?): Boolean {
        var unpaidCount = false
        list?.forEach {
            if (it != null && !it.isPaid) {
                unpaidCount = true
            }
        }
        return unpaidCount
    }


}
