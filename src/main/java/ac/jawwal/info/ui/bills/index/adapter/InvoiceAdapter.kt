/*
 * Lists invoices, empty-state rows and section titles in one RecyclerView, choosing the row kind
 * from each item's invoiceType. getItemViewType and onBindViewHolder read the same field with the
 * same null fallback, so the holder built in onCreateViewHolder matches the cast made when
 * binding. Any code other than the invoice constant or the three empty-state constants becomes a
 * title row. Binding passes the corporate flags, the view model's counts and the click callbacks
 * down to the holders.
 */
package ac.jawwal.info.ui.bills.index.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.databinding.BillEmptyStateItemBinding
import ac.jawwal.info.databinding.BillItemBinding
import ac.jawwal.info.databinding.InvoiceTitleListBinding
import ac.jawwal.info.ui.bills.index.model.BillConstants
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.bills.index.viewmodel.BillVM
import ac.jawwal.info.ui.bills.select_invoices.view.DIFF_CALLBACK
import ac.jawwal.info.utils.BindingAdapters.visible
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InvoiceAdapter(
    val callback: ((bill: Invoice, fromInstallment: Boolean) -> Unit)? = null,
    val isCorporate: Boolean = false,
    val showNumber: Boolean = false,
    val isSpoc: Boolean = false,
    val viewModel: BillVM? = null,
    val onViewAllClick: ((Int?) -> Unit)? = null
) : BaseAdapter<Invoice, RecyclerView.ViewHolder>(DIFF_CALLBACK) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BillConstants.VIEW_TYPE_INVOICE -> {
                val view = BillItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InvoiceViewHolder(view)
            }

            // All three empty-state codes share one holder type, and its second constructor
            // argument is always false here.
            BillConstants.VIEW_TYPE_EMPTY_STATE_UNPAID, BillConstants.VIEW_TYPE_EMPTY_STATE_PAID, BillConstants.VIEW_TYPE_EMPTY_STATE_INSTALLMENT -> {
                EmptyStateViewHolder(
                    BillEmptyStateItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), false
                )
            }

            else -> {
                // Every view type not matched above, including any title code, gets a title
                // holder.
                val view =
                    InvoiceTitleListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InvoiceTitleViewHolder(view)
            }


        }


    }


    /**
     * Title rows receive the unpaid and paid counts from viewModel, or 0 for each when no view
     * model was supplied.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item or a null invoiceType counts as an invoice row, matching getItemViewType. If
        // the two ever disagreed, the cast below would throw ClassCastException.
        when (getItem(position)?.invoiceType ?: BillConstants.VIEW_TYPE_INVOICE) {
            BillConstants.VIEW_TYPE_INVOICE -> {
                holder as InvoiceViewHolder
                // The balance background and last-bill label show only at adapter position 1.
                // Every other position hides them explicitly, so a recycled holder does not keep
                // them visible.
                visible(holder.binding.ivBalanceBackground, position == 1)
                visible(holder.binding.tvLastBill, position == 1)
                // Handle invoice item binding
                holder.bind(
                    getItem(position),
                    this.isSpoc,
                    this.isCorporate,
                    this.showNumber,
                    this.callback
                )

            }
            // Empty-state rows use the corporate image when either isSpoc or isCorporate is true.
            BillConstants.VIEW_TYPE_EMPTY_STATE_UNPAID, BillConstants.VIEW_TYPE_EMPTY_STATE_PAID, BillConstants.VIEW_TYPE_EMPTY_STATE_INSTALLMENT ->
                (holder as EmptyStateViewHolder).bind(getItem(position)?.invoiceType, this.isSpoc || this.isCorporate)

            else -> {
                (holder as InvoiceTitleViewHolder).bind(
                    getItem(position),
                    this.isSpoc || this.isCorporate,
                    viewModel?.unPaidCount ?: 0,
                    viewModel?.paidCount ?: 0,
                    this.onViewAllClick
                )
            }
        }
    }

    /**
     * Uses the same fallback as onBindViewHolder, so an item without a type is created as an
     * invoice row.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.invoiceType ?: BillConstants.VIEW_TYPE_INVOICE


}
