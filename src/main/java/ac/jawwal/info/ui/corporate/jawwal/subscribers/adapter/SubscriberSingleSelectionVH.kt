/*
 * Row holder for single-choice lists. Each bind compares the passed selected position with the
 * row's own adapter position, then sets the radio icon, stroke and background to match. A tap on
 * an unchosen row calls the adapter's changePosition lambda, which moves the shared selection and
 * requests rebinds, then passes the item to the click callback. Both sides of each visual setting
 * are written, so a recycled row does not keep its previous item's look.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ItemSubscribersSelectBinding
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SubscriberSingleSelectionVH (val binding: ItemSubscribersSelectBinding) :RecyclerView.ViewHolder(binding.root){

    private val context :Context = itemView.context
    /**
     * Captured from the newly inflated layout so a row can get its background back after an
     * unchecked bind has set it to null.
     */
    private val defaultBackground = binding.mainLayout.background

    fun bind(
        item: Subscriber,
        callback: GenericClick<Subscriber>?,
        current : Int,
        changePosition : (Int,String) -> Unit
    ) {

        BindingAdapters.visible(binding.checkMultiple, false)
        // Stores the result on the item itself. For example, with current 3 the row at position 5
        // gets checked false and the unchecked icon.
        item.checked = (current == absoluteAdapterPosition)
        if (item.checked){
            BindingAdapters.loadImage(binding.check, R.drawable.corp_selected_radio)
        }else{
            BindingAdapters.loadImage(binding.check, R.drawable.ic_un_checked_payment)
        }
        binding.root.setOnClickListener{
            /** if the this cell was selected then do nothing because the user click on it again */
            if (current!=absoluteAdapterPosition){
                changePosition(absoluteAdapterPosition , item.diffId)
                if (item.checked){
                    binding.strokeView.setGradientColors(intArrayOf(context.getColor(R.color.corp_tint_primary)))
                }else{
                    binding.strokeView.setSolidColor(context.getColor(R.color.colorSecondary))
                    binding.mainLayout.background = null
                }
                callback?.onClick(item)
            }
        }
        if (item.checked) {
            binding.strokeView.setGradientColors(intArrayOf(context.getColor(R.color.corp_tint_secondary)))
            binding.mainLayout.background = defaultBackground
        }else{
            binding.strokeView.setSolidColor(context.getColor(R.color.colorSecondary))
            binding.mainLayout.background = null
        }
        binding.msisdn.text = item.msisdn

    }

    companion object{
        fun from(parent: ViewGroup): SubscriberSingleSelectionVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemSubscribersSelectBinding.inflate(layoutInflater,parent,false)
            return SubscriberSingleSelectionVH(binding)
        }
    }

}
