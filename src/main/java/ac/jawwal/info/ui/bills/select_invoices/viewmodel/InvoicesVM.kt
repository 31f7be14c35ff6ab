/*
 * Holds the invoice list in LiveData and derives from it the total of checked amounts and the list
 * of currencies. updateSelectedPrice and applyCheck change checked on the shared Invoice objects
 * and repost the list, so both derived values recompute. getSelectedInvoices builds the payment
 * data from whichever invoices are checked when it is called.
 */
package ac.jawwal.info.ui.bills.select_invoices.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.payment.card.model.InvoiceDetails
import ac.jawwal.info.ui.payment.card.model.TransactionDetail
import ac.jawwal.info.ui.payment.types.model.SelectedInvoices
import ac.jawwal.info.ui.payment.wire_payment.form.model.ExchangeRateCurrency

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

class InvoicesVM(app: Application) : BaseViewModel(app) {
    private val _invoices = MutableLiveData<MutableList<Invoice>>()
    val invoices: LiveData<MutableList<Invoice>>
        get() = _invoices

    /**
     * Sums amountToPay over checked invoices only. For example, checked 10.5 and 4.5 plus an
     * unchecked 20 give 15.0; an empty list or no checked invoice gives 0.0.
     */
    val selectedInvoicesPrice = _invoices.map { allList ->
        var result = 0.0

        allList.filter { it.checked }.forEach {
            result += it.amountToPay
        }
        return@map result
    }

    val currency: LiveData<List<String>> =
        _invoices.map {
            it.map { invoice -> invoice.currency }
        }

    fun setInvoices(invoices: MutableList<Invoice>) {
        // postValue delivers later on the main thread, so reading value right after this call may
        // still return the old list.
        launch { _invoices.postValue(invoices) }
    }

    fun updateSelectedPrice(checked: Boolean, position: Int) {
        // position must index the current list. With no list posted, the fallback is empty and any
        // position is out of range. The copy is a new list holding the same Invoice objects.
        val currentList = _invoices.value?.toMutableList() ?: mutableListOf()
        currentList[position].checked = checked
        _invoices.postValue(currentList)
    }

    fun getSelectedInvoices(accountNumber: String): SelectedInvoices? {
        var transactionDetails = _invoices.value?.filter {
            it.checked
        }?.map {
            TransactionDetail(
                it.amountToPay.toString(),
                it.cycleDate.ifBlank { it.invoiceDate },
                it.invoiceNumber, it.directPayAmountToPay
            )
        }
        val invoiceDetails = _invoices.value?.filter {
            it.checked
        }?.map {
            InvoiceDetails(
                amount = it.dueAmount,
                cycle = it.cycleDate.ifBlank { it.invoiceDate },
                invoiceNumber = it.invoiceNumber,
                number = it.msisdn.ifBlank { it.getPaltelNumber },
                currency = it.currency.ifBlank { ExchangeRateCurrency.ILS.text }
            )
        }

        // Returns null when no list is set or nothing is checked.
        if (transactionDetails.isNullOrEmpty() && invoiceDetails.isNullOrEmpty()) {
            return null
        }
        // Falls back to 0.0 when the derived total has no value yet.
        val amount = selectedInvoicesPrice.value ?: 0.0

        return SelectedInvoices(
            amount = amount,
            transactionDetails = transactionDetails,
            invoices =transactionDetails,
            invoiceDetails = invoiceDetails,
            currency = _invoices.value?.first()?.currency,
            accountNumber = accountNumber
        )
    }

    /**
     * Sets every invoice to the same state and reposts the same list instance; nothing happens
     * when no list has been set.
     */
    fun applyCheck(isCheck: Boolean) {
        _invoices.value?.let { list ->
            list.forEach {
                it.checked = isCheck
            }
            _invoices.postValue(list)
        }
    }
}
