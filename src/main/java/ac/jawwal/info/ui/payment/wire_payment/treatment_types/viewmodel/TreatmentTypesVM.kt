/*
 * Holds the three ways a wire payment can be applied and turns the user's choice into one-shot
 * events. The list is built once at construction, and selectType moves the single selected flag.
 * confirmType then reads that flag and posts true on one of three event LiveData. The screen
 * observes those events and clears each one through its matching empty call.
 */
package ac.jawwal.info.ui.payment.wire_payment.treatment_types.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.payment.wire_payment.treatment_types.model.CashOnAccountType
import ac.jawwal.info.ui.payment.wire_payment.treatment_types.model.TreatmentType
import ac.jawwal.info.ui.payment.wire_payment.treatment_types.model.TreatmentTypeValue

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

class TreatmentTypesVM(app: Application, state: SavedStateHandle) : BaseViewModel(app) {
    /**
     * Indices in this list are the positions passed to selectType. It stays null until the main
     * thread applies the value posted in initTypes.
     */
    private val _types = MutableLiveData<MutableList<TreatmentType>?>()
    val types: LiveData<MutableList<TreatmentType>?> get() = _types

    private val _addToSpocAccount = MutableLiveData<Boolean?>()
    val addToSpocAccount: LiveData<Boolean?> get() = _addToSpocAccount

    private val _navigateToAccounts = MutableLiveData<Boolean?>()
    val navigateToAccounts: LiveData<Boolean?> get() = _navigateToAccounts

    private val _navigateToNumbers = MutableLiveData<Boolean?>()
    val navigateToNumbers: LiveData<Boolean?> get() = _navigateToNumbers

    init {
        initTypes()
    }

    private fun initTypes() {
        val typesList = mutableListOf<TreatmentType>()

        // This entry is preselected, so getSelectedType has a result before the user taps
        // anything.
        typesList.add(
            TreatmentType(
                value = TreatmentTypeValue.ADD_TO_SPOC_ACCOUNT.value,
                textRes = R.string.add_to_the_spoc_account,
                isSelected = true
            )
        )

        // This entry and the next share one value and differ only by addToSubAccountOrNumberType,
        // which confirmType checks second.
        typesList.add(
            TreatmentType(
                value = TreatmentTypeValue.ADD_TO_SUB_ACCOUNT_OR_NUMBER.value,
                addToSubAccountOrNumberType = CashOnAccountType.ACCOUNT.value,
                textRes = R.string.add_to_one_of_the_accounts
            )
        )

        typesList.add(
            TreatmentType(
                value = TreatmentTypeValue.ADD_TO_SUB_ACCOUNT_OR_NUMBER.value,
                addToSubAccountOrNumberType = CashOnAccountType.NUMBER.value,
                textRes = R.string.add_to_a_number
            )
        )

        _types.postValue(typesList)
    }

    fun selectType(position: Int) {
        // The copy holds the same TreatmentType objects, so the flags change on the shared items.
        // For example, position 1 leaves only the accounts entry selected. A position outside 0..2
        // clears every flag.
        val list = _types.value?.toMutableList()
        list?.forEachIndexed { id, type ->
            type.isSelected = id == position
        }
        _types.postValue(list)
    }

    fun getSelectedType(): TreatmentType {
        val list = _types.value?.toMutableList()
        // Throws if the list hasn't arrived yet or if no item is selected.
        return list?.find { it.isSelected }!!
    }

    fun confirmType() {
        val selectedType = getSelectedType()
        // For example, with position 2 selected, only navigateToNumbers gets true. A value that
        // matches no branch posts nothing.
        when (selectedType.value) {
            TreatmentTypeValue.ADD_TO_SPOC_ACCOUNT.value -> addAmountToSpocAccount()
            TreatmentTypeValue.ADD_TO_SUB_ACCOUNT_OR_NUMBER.value -> {
                when (selectedType.addToSubAccountOrNumberType) {
                    CashOnAccountType.ACCOUNT.value -> _navigateToAccounts.postValue(true)
                    CashOnAccountType.NUMBER.value -> _navigateToNumbers.postValue(true)
                }
            }
        }
    }

    private fun addAmountToSpocAccount() {
        _addToSpocAccount.postValue(true)
    }

    fun emptyAddToSpocAccount() {
        _addToSpocAccount.postValue(null)
    }

    fun emptyNavigateToAccounts() {
        _navigateToAccounts.postValue(null)
    }

    fun emptyNavigateToNumbers() {
        _navigateToNumbers.postValue(null)
    }
}
