/*
 * Binds one recurring-payment transaction row. from inflates the row layout, and bind fills both
 * the summary and the detail fields from the item. The arrow only reports clicks to the callback,
 * and nothing here changes isOpen. The open state shows only through what bind reads: the chevron
 * direction, and the details group shown in place of the date.
 */
package ac.jawwal.info.ui.services.recurring_payment.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ItemTransactionsRecurringBinding
import ac.jawwal.info.ui.payment.types.model.CardsTypes
import ac.jawwal.info.ui.services.recurring_payment.model.TransactionsRecurring
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.showOrHide
import ac.jawwal.info.utils.BindingAdapters.visible

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class TransactionsVH (private val binding: ItemTransactionsRecurringBinding)
    : RecyclerView.ViewHolder(binding.root) {
    /**
     * This context, cached from the row view, resolves every drawable, string and color used in
     * bind.
     */
    private val context = itemView.context

    companion object {
        fun from(parent: ViewGroup): TransactionsVH {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding = ItemTransactionsRecurringBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return TransactionsVH(binding)
        }
    }
    fun bind(item: TransactionsRecurring,openCloseClick:(TransactionsRecurring)->Unit) = with(binding){

        arrow.setOnClickListener {
            openCloseClick(item)
        }
        //update arrow based on isOpen state
        arrow.loadImage(if (item.isOpen) R.drawable.ic_chevron_up_black else R.drawable.ic_chevron_down_black)
        tvDateValue.text = item.transDate
        tvTotalAmountValue.text = item.amount
        //Details section
        date.text = item.transDate
        tvCardIdValue.text = item.cardNo
        // Only an exact match with the Visa key gets the Visa icon. Any other cardType, including
        // empty or unknown values, shows the Mastercard icon.
        if (item.cardType == CardsTypes.Visa.key) {
            tvCardIdValue.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.visa_card), null, null, null)
        } else {
            tvCardIdValue.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.mastercard), null, null, null)
        }
        tvFailedReasonValue.text = item.referenceNo
        if (item.captured) {
            tvStatusTransactionValue.text = context.getText(R.string.success)
            tvStatusTransactionValue.setTextColor(ContextCompat.getColor(context, R.color.greencolor))
        } else {
            tvStatusTransactionValue.text = context.getText(R.string.failed)
            tvStatusTransactionValue.setTextColor(ContextCompat.getColor(context, R.color.red_color))
        }
        // The bill_payment_of_cycle format receives amount first and cycleDate second, so its
        // placeholders must follow that order.
        tvDetailsValue.text =context.getString(R.string.bill_payment_of_cycle,item.amount,item.cycleDate)

        //if opened hide date txt and show details
        date.showOrHide(!item.isOpen)
        gpTrans.visible(item.isOpen)

    }

}
