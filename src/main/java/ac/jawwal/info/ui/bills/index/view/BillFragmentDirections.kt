/*
 * Builds the navigation actions that lead out of the bills screen. Each private data class pairs a
 * fixed action id with a Bundle of its arguments, and the companion factories are the only way
 * callers obtain them, typed as NavDirections. The Bundle is rebuilt on every read of arguments.
 * Its keys must match those the destination reads; for example, "type" and "list" are read back by
 * BillsTypeFragmentArgs.
 */
package ac.jawwal.info.ui.bills.index.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.bills.installment.model.Installment
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the class as a holder for its companion factories only.
 */
class BillFragmentDirections private constructor() {
  /**
   * This action has no defaults, so both the type string and the invoice array must be given.
   */
  private data class BillsType(
    val type: String,
    val list: Array<Invoice>
  ) : NavDirections {
    override val actionId: Int = R.id.bills_type

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        // The array is accepted by putParcelableArray only because Invoice is Parcelable.
        result.putParcelableArray("list", this@BillsType.list)
        return result
      }
  }

  private data class Details(
    val id: String = "",
    val cycleDate: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        // A null cycleDate is written as a null string under "cycle_date". That differs from the
        // default, which writes an empty string.
        result.putString("cycle_date", this.cycleDate)
        return result
      }
  }

  private data class Installments(
    val installments: Array<Installment>? = null,
    val fromCorp: Boolean = false,
    val accountNumber: String = "",
    val msisdn: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.installments

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null installments array is still written under its key, so the destination finds the
        // key present with a null value.
        result.putParcelableArray("installments", this@Installments.installments)
        result.putBoolean("fromCorp", this.fromCorp)
        result.putString("accountNumber", this.accountNumber)
        result.putString("msisdn", this.msisdn)
        return result
      }
  }

  /**
   * invoiceNumber is the only required argument. fileName defaults to null, while title defaults
   * to an empty string.
   */
  private data class ViewInvoice(
    val invoiceNumber: String,
    val fileName: String? = null,
    val title: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.viewInvoice

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("fileName", this.fileName)
        result.putString("invoiceNumber", this.invoiceNumber)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun details(id: String = "", cycleDate: String? = ""): NavDirections =
        Details(id, cycleDate)

    fun installments(
      installments: Array<Installment>? = null,
      fromCorp: Boolean = false,
      accountNumber: String = "",
      msisdn: String = ""
    ): NavDirections = Installments(installments, fromCorp, accountNumber, msisdn)

    fun viewInvoice(
      invoiceNumber: String,
      fileName: String? = null,
      title: String? = ""
    ): NavDirections = ViewInvoice(invoiceNumber, fileName, title)

    fun billsType(type: String, list: Array<Invoice>): NavDirections = BillsType(type, list)
  }
}
