/*
 * Draws a subscriber row with a multi-choice checkbox and keeps a shared LiveData list of selected
 * (subscriptionId, msisdn) pairs in step with it. Tapping the row toggles the box first, while
 * tapping the box itself already carries its new state. Both paths go through checkClicked, which
 * stores the state on the item and calls the callback. It then adds or removes the pair and
 * notifies observers.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ItemSubscribersSelectBinding
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.ui.main.others.rating.model.GenericClick

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

/**
 * LinesNumberMultiSelectionVH
 */
class LinesNumberMultiSelectionVH(val binding: ItemSubscribersSelectBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: Subscriber,
        callback: GenericClick<Subscriber>?,
        selectedNumbersIDS: MutableLiveData<MutableList<Pair<String, String>>>
    ) = with(binding) {
        // Every row gets the same fixed stroke and no background; INVISIBLE hides the
        // single-choice image but keeps its space in the layout.
        strokeView.setSolidColor(itemView.context.getColor(R.color.colorSecondary))
        mainLayout.background = null
        check.visibility = View.INVISIBLE
        msisdn.text = item.msisdn
        root.setOnClickListener {
            checkMultiple.toggle()
            checkClicked(checkMultiple.isChecked, item, callback, selectedNumbersIDS)
        }
        checkMultiple.setOnClickListener {
            checkClicked(checkMultiple.isChecked, item, callback, selectedNumbersIDS)
        }

        // Setting isChecked in code does not fire the click listeners, so restoring the item's
        // state leaves the shared list untouched.
        checkMultiple.isChecked = item.checked
    }

    private fun checkClicked(
        checked: Boolean,
        item: Subscriber,
        callback: GenericClick<Subscriber>?,
        selectedNumbersIDS: MutableLiveData<MutableList<Pair<String, String>>>
    ) {
        item.checked = checked
        callback?.onClick(item)
        // Any equal pair is removed first, so checking an already listed subscriber leaves one
        // copy, not two.
        selectedNumbersIDS.value?.contains(Pair(item.subscriptionId, item.msisdn)).let { result ->
            if (result == true) {
                selectedNumbersIDS.value?.remove(Pair(item.subscriptionId, item.msisdn))
            }
        }
        // If the LiveData value is null, none of these list changes take place.
        if (checked) {
            selectedNumbersIDS.value?.add(Pair(item.subscriptionId, item.msisdn))
        } else {
            selectedNumbersIDS.value?.remove(Pair(item.subscriptionId, item.msisdn))
        }
        // The list is changed in place, so the LiveData value stays the same object; this call
        // runs after every tap.
        selectedNumbersIDS.notifyObserver()
    }

    companion object {

        const val NOT_SELECTED = -1
        fun from(parent: ViewGroup): LinesNumberMultiSelectionVH {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemSubscribersSelectBinding.inflate(inflater, parent, false)
            return LinesNumberMultiSelectionVH(binding)
        }
    }
}
