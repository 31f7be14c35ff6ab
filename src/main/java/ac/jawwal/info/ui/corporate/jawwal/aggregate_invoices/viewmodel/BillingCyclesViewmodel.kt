/*
 * Holds the billing cycles a user has ticked in a LiveData list that toggleSelection rebuilds on
 * each tap, and derives from it whether anything is ticked; the full list and fetched flag are
 * plain fields that callers manage.
 */
package ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.model.BillingCycle
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

class BillingCyclesViewmodel(app: Application) : BaseViewModel(app) {

    var billingCycles: List<BillingCycle> = listOf()
    var hasFetchedData: Boolean = false

    /**
     * Starts with no value, so neither this nor the derived flag emits until the first toggle.
     */
    private val _selectedBillingCycles = MutableLiveData<List<BillingCycle>>()
    val selectedBillingCycles: LiveData<List<BillingCycle>> = _selectedBillingCycles

    // Derived LiveData to calculate whether any item is selected
    private val isAnySelected: LiveData<Boolean> = _selectedBillingCycles.map { selected ->
        selected.isNotEmpty()
    }

    // Method to toggle an item in the list
    fun toggleSelection(item: BillingCycle) {
        // Copies the list so a new instance is published; before any toggle the value is null and
        // an empty list is used.
        val currentList = _selectedBillingCycles.value?.toMutableList() ?: mutableListOf()
        if (currentList.contains(item)) {
            currentList.remove(item)
        } else {
            currentList.add(item)
        }
        // Setting value directly means this must be called on the main thread.
        _selectedBillingCycles.value = currentList
    }

    fun isAnySelected(): LiveData<Boolean> {
        return isAnySelected
    }

}
