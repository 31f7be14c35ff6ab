/*
 * Row holder for the plain subscriber list. It inflates a row without attaching it to the parent,
 * fills the number, status and SIM serial texts, and reports a tap on the whole row.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter

import ac.jawwal.info.databinding.ItemSubscribersBinding
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SubscriberListVH(val binding : ItemSubscribersBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Subscriber, callback: GenericClick<Subscriber>?) {
        binding.msisdn.text = item.msisdn
        binding.status.text = item.subscriptionStatus
        binding.simSerialNumber.text = item.simNo
        // The listener is replaced on each bind, so a recycled row reports the item it now shows;
        // with no callback a tap does nothing.
        binding.root.setOnClickListener {
            callback?.onClick(item)
        }
    }

    companion object{
        fun from(parent: ViewGroup): SubscriberListVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemSubscribersBinding.inflate(layoutInflater,parent,false)
            return SubscriberListVH(binding)
        }
    }

}
