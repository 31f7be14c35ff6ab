/*
 * Binds one line row for multi-selection. It shows the formatted number and restores the checkbox
 * from the item's flag. A click on the row or the box writes the new state into the item, reports
 * it to the callback, and adds it to or removes it from the shared selected list.
 */
package ac.jawwal.info.ui.corporate.paltel.services.zeros.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ItemSubscribersSelectBinding
import ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter.notifyObserver
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.GeneralUtils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

class LinesNumberMultiSelectionVH(val binding: ItemSubscribersSelectBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): LinesNumberMultiSelectionVH {
            val binding =
                ItemSubscribersSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LinesNumberMultiSelectionVH(binding)
        }

        const val NOT_SELECTED = -1
    }

    fun bind(
        item: LinesNumber,
        callback: GenericClick<LinesNumber>?,
        selectedNumbersIDS: MutableLiveData<MutableList<LinesNumber>>
    ) =
        with(binding) {

            strokeView.setSolidColor(itemView.context.getColor(R.color.colorSecondary))
            mainLayout.background = null

            check.visibility = View.INVISIBLE
            msisdn.text = GeneralUtils.toDisplayMsisdn(item.serviceNo)

            // A row click must toggle the box itself first, while a click on the box has already
            // toggled it, so both paths read isChecked after the change.
            root.setOnClickListener {
                checkMultiple.toggle()
                checkClicked(checkMultiple.isChecked, item, callback, selectedNumbersIDS)
            }

            checkMultiple.setOnClickListener {
                checkClicked(
                    checkMultiple.isChecked,
                    item,
                    callback,
                    selectedNumbersIDS
                )
            }

            // Setting isChecked here does not fire the click listeners above, so binding never
            // changes the selection list.
            checkMultiple.isChecked = item.checked
        }

    private fun checkClicked(
        checked: Boolean,
        item: LinesNumber,
        callback: GenericClick<LinesNumber>?,
        selectedNumbersIDS: MutableLiveData<MutableList<LinesNumber>>
    ) {
        item.checked = checked
        callback?.onClick(item)
        // Any existing entry is removed first, so a checked item ends up in the list once, at its
        // end. If the list is null, every step is skipped.
        if (selectedNumbersIDS.value?.contains(item) == true)
            selectedNumbersIDS.value?.remove(item)
        if (checked) {
            selectedNumbersIDS.value?.add(item)
        } else {
            selectedNumbersIDS.value?.remove(item)
        }
        selectedNumbersIDS.notifyObserver()
    }
}
