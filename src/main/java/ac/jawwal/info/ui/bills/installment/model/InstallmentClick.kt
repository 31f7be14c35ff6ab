/*
 * Forwards an installment tap, or a row position to open or close, to the two given lambdas.
 */
package ac.jawwal.info.ui.bills.installment.model

class InstallmentClick(val onClickBlock: (Installment) -> Unit, val openCloseBlock: (Int) -> Unit) {
    fun onClick(item: Installment) = onClickBlock(item)
    fun openClose(position: Int) = openCloseBlock(position)
}
