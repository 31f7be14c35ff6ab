/*
 * Fills one bill-detail row from a BillDetails item: city, line code, service type, discount and
 * two amounts formatted for the currency. It also sets the expand arrow and the visibility of the
 * gpCorporate group from the item's isOpen flag. Rows are built through from.
 */
package ac.jawwal.info.ui.corporate.paltel.invoices.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.BillDetailsItemBinding
import ac.jawwal.info.ui.corporate.paltel.invoices.model.BillDetails
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.visible
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BillDetailsCorpVH(private val binding: BillDetailsItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val context: Context = itemView.context

    fun bind(item: BillDetails, openCloseClick: (BillDetails) -> Unit, currency: String) {
        binding.apply {
            cityValue.text = item.city
            // The check ignores case and matches "usd" anywhere in the text, so both "USD" and
            // "usd" pick the USD strings. Every other value uses the ILS strings.
            if (currency.lowercase().contains("usd")) {
                price.text = context.getString(R.string.price_with_usd, item.price)
                this.totalValue.text = context.getString(R.string.price_with_usd, item.netPrice)
            } else {
                price.text = context.getString(R.string.price_with_ils, item.price)
                this.totalValue.text = context.getString(R.string.price_with_ils, item.netPrice)
            }

            tvMsisdnName.text = item.lineCode
            serialNumber.text = item.service_type
            discount.text = item.discount
            arrow.loadImage(if (item.isOpen) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down_variant)
            // The click only passes the item back to the adapter's callback. The holder never
            // flips isOpen itself, so the arrow and group change only when the row is bound again
            // with new data.
            arrow.setOnClickListener { openCloseClick(item) }
            this.gpCorporate.visible(item.isOpen)
        }
    }

    companion object {

        fun from(parent: ViewGroup): BillDetailsCorpVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds the item view itself; attaching
            // it here would give the view two parents.
            val binding = BillDetailsItemBinding.inflate(layoutInflater, parent, false)
            return BillDetailsCorpVH(binding)
        }

    }
}
