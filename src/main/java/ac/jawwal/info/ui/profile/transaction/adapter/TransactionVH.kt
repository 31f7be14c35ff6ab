/*
 * Fills one transaction row from a Transactions item. Holders are recycled, so bind resets most
 * views on each call and hides a group when its field is null. The icon and status colours saved
 * at construction restore the layout defaults. Wire items show the wire id row in place of the
 * mobile number row and may show an action button.
 */
package ac.jawwal.info.ui.profile.transaction.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.TransactionItemBinding
import ac.jawwal.info.ui.profile.transaction.model.Transactions
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.visible
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class TransactionVH(val binding: TransactionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context

    /**
     * Read before any bind changes it. A non-in-progress status then gets the layout's colour back
     * after an orange one was shown.
     */
    private val defaultStatusColors = binding.transactionStatus.textColors

    private val defaultIcon = binding.icon.drawable

    fun bind(item: Transactions, onItemClick: ((Transactions) -> Unit)? = null) {
        if (item.isWire) {
            binding.icon.loadImage(R.drawable.ic_wire_payment_transaction)
        } else {
            binding.icon.setImageDrawable(defaultIcon)
        }

        item.transactionType?.let {
            binding.transactionTitle.text = it
        }

        item.serviceName?.let {
            binding.serviceName.text = it
            binding.serviceNameGroup.visible(true)
        } ?: binding.serviceNameGroup.visible(false)

        item.transactionDate?.let {
            // Only the text before the first space is shown, e.g. "x y" gives "x". A value with no
            // space is shown whole.
            val splitDate = it.split(" ").toTypedArray()
            binding.transactionDate.text = splitDate[0]
            binding.transactionDateGroup.visible(true)
        } ?: binding.transactionDateGroup.visible(false)

        item.transactionId?.let {
            binding.transactionId.text = it
            binding.transactionIdGroup.visible(true)
        } ?: binding.transactionIdGroup.visible(false)

        item.msisdn?.let {
            binding.phoneNumber.text = it
        }

        // Visibility is first chosen by type. The wireId check below hides that row again when
        // wireId is null, so it shows only for wire items that have an id.
        if (item.isWire) {
            binding.mobileNumberGroup.visible(false)
            binding.transactionWireIdGroup.visible(true)
        } else {
            binding.mobileNumberGroup.visible(true)
            binding.transactionWireIdGroup.visible(false)
        }
        item.wireId?.let {
            binding.transactionWireId.text = it
        } ?: binding.transactionWireIdGroup.visible(false)

        item.status?.let {
            binding.transactionStatus.text = it
            binding.transactionStatusGroup.visible(true)

            if (item.isInProgress()) {
                binding.transactionStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.orange
                    )
                )
            } else {
                binding.transactionStatus.setTextColor(defaultStatusColors)
            }

        } ?: binding.transactionStatusGroup.visible(false)

        // Shown only for wire items with a callback that are in progress (cancel label) or
        // successful (receipt label). Other rows clear the listener so an old item's click cannot
        // fire.
        if (item.isWire && onItemClick != null) {
            binding.action.apply {
                visible(item.isInProgress() || item.isSuccess())
                text =
                    context.getString(if (item.isInProgress()) R.string.cancel_the_transaction else R.string.view_the_receipt)
                setOnClickListener {
                    onItemClick(item)
                }
            }
        } else {
            binding.action.visible(false)
            binding.action.setOnClickListener(null)
        }
    }
}
