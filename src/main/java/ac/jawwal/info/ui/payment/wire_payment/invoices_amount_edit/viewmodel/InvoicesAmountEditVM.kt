/*
 * Holds the invoice list for choosing how much of each invoice to pay out of a wire amount. Each
 * selection or price call edits the shared invoices list in place and then runs
 * updateTotalSelectedAmount. That method posts the selected total, the button state and the
 * remaining wire amount. getSelectedInvoices turns the current selection into a SelectedInvoices
 * payload, or null when nothing is selected. All updates use postValue, so observers receive them
 * asynchronously.
 */
package ac.jawwal.info.ui.payment.wire_payment.invoices_amount_edit.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.payment.card.model.InvoiceDetails
import ac.jawwal.info.ui.payment.card.model.TransactionDetail
import ac.jawwal.info.ui.payment.types.model.SelectedInvoices
import ac.jawwal.info.ui.payment.wire_payment.form.model.ExchangeRateCurrency
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

class InvoicesAmountEditVM(
    app: Application,
    state: SavedStateHandle
) : BaseViewModel(app) {

    private val _isButtonEnable = MutableLiveData(false)
    val isButtonEnable: MutableLiveData<Boolean> = _isButtonEnable
    private val _allInvoices = MutableLiveData<List<Invoice>>()
    val allInvoices: MutableLiveData<List<Invoice>> = _allInvoices
    private val _totalSelectedAmount = MutableLiveData<Double>()
    val totalSelectedAmount: MutableLiveData<Double> = _totalSelectedAmount
    private val _isSelectAll = MutableLiveData<Boolean>()
    val isSelectAll: MutableLiveData<Boolean> = _isSelectAll
    private val _isDeselectAll = MutableLiveData<Boolean>()
    val isDeselectAll: MutableLiveData<Boolean> = _isDeselectAll
    var invoices: List<Invoice> = mutableListOf()
    /**
     * Setting this does not refresh remainingAmount. It is read only on the next update, so it
     * should be set before changeAllInvoices.
     */
    var wireAmount = 0.0
    private val _remainingAmount = MutableLiveData<Double>()
    val remainingAmount: LiveData<Double> = _remainingAmount
    fun changeAllInvoices(list: List<Invoice>) {
        _allInvoices.postValue(list)
        // This is a shallow copy, so edits to its Invoice objects also show through the list
        // posted to allInvoices.
        invoices = list.toMutableList()
        updateTotalSelectedAmount()
    }

    fun getTotalDueAmount() = invoices.sumOf { it.dueAmount }

    private fun updateTotalSelectedAmount() {
        val selectedInvoices = invoices.filter { it.isSelected }
        val total = selectedInvoices.sumOf {
            it.amountToPay
        }
        _totalSelectedAmount.postValue(total)
        // The button is enabled only for a positive total, so an empty selection summing to 0.0
        // keeps it off.
        _isButtonEnable.postValue(total > 0.0)
        updateRemainingAmount(total)
    }

    private fun updateRemainingAmount(totalSelectedAmount: Double) {
        // For example, a wireAmount of 100.0 with 120.0 selected posts -20.0, since a negative
        // remainder is not clamped.
        val remaining = wireAmount - totalSelectedAmount
        _remainingAmount.postValue(remaining)

    }

    /**
     * position indexes invoices, so it must lie in 0 until invoices.size or the access throws.
     */
    fun selectInvoice(checked: Boolean, position: Int) {
        invoices[position].checked = checked
        updateTotalSelectedAmount()
        // This is true only when every invoice is checked, and an empty list also yields true.
        _isSelectAll.postValue(invoices.all { it.checked })
    }

    fun selectAllInvoices() {
        invoices.forEach {
            it.checked = true
        }
        updateTotalSelectedAmount()
        _isSelectAll.postValue(true)
    }

    fun deselectAllInvoices() {
        invoices.forEach {
            it.checked = false
        }
        updateTotalSelectedAmount()
        // This sets the deselect flag but leaves isSelectAll holding whatever it last posted.
        _isDeselectAll.postValue(true)
    }

    fun changeInvoicePrice(price: Double, position: Int) {
        invoices[position].partiallyPrice = price
        updateTotalSelectedAmount()
    }

    /**
     * Returns true if any selected invoice has a partial price above its due amount, for example
     * 60.0 against 50.0 due.
     */
    fun isInValidPartiallyPrice(): Boolean {
        return invoices.any { invoice ->
            invoice.isSelected && invoice.partiallyPrice > invoice.dueAmount
        }
    }

    fun getSelectedInvoices(accountNumber: String): SelectedInvoices? {
        val invoiceList =
            invoices.filter { it.isSelected }
                .map { invoice ->
                    TransactionDetail(
                        invoice.amountToPay.toString(),
                        invoice.cycleDate.ifBlank { invoice.invoiceDate },
                        invoice.invoiceNumber,
                        invoice.directPayAmountToPay
                    )
                }
        val invoiceDetailsList =
            invoices.filter { it.isSelected }
                .map { invoice ->
                    InvoiceDetails(
                        invoice.dueAmount,
                        invoice.cycleDate.ifBlank { invoice.invoiceDate },
                        invoice.invoiceNumber,
                        invoice.partiallyPrice,
                        invoice.currency.ifBlank { ExchangeRateCurrency.ILS.text },
                        invoice.msisdn.ifBlank { invoice.getPaltelNumber }
                    )
                }
        // Both lists come from the same filter, so they are empty together. The amount re-sums
        // amountToPay over the selection, and invoiceList fills both invoices and
        // transactionDetails.
        return if (invoiceList.isEmpty() && invoiceDetailsList.isEmpty()) null
        else SelectedInvoices(
            amount = invoices.filter { it.isSelected }.sumOf {
                it.amountToPay
            },
            invoices = invoiceList,
            transactionDetails = invoiceList,
            invoiceDetails = invoiceDetailsList,
            accountNumber = accountNumber
        )
    }
}
