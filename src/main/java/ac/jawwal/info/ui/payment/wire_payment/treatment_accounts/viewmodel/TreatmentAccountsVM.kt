/*
 * Keeps a single-choice selection over a LiveData list of sub-accounts. initAccounts seeds the
 * list and marks the first account when none is marked, selectAccount moves the flag, and
 * getSelectedAccount reads it back. getSelectedAccount expects a marked account, so call
 * initAccounts with a non-empty list first, or the !! throws.
 */
package ac.jawwal.info.ui.payment.wire_payment.treatment_accounts.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

class TreatmentAccountsVM(app: Application, state: SavedStateHandle) : BaseViewModel(app) {

    private val _accounts = MutableLiveData<List<SubAccount>>()
    val accounts: LiveData<List<SubAccount>> = _accounts

    /**
     * An empty list is posted as is, with no account selected.
     */
    fun initAccounts(accounts: List<SubAccount>) {
        // Default to the first account when none is selected yet
        if (!accounts.any { it.isSelected }) {
            accounts.firstOrNull()?.isSelected = true
        }
        _accounts.postValue(accounts)
    }

    /**
     * Flags are changed on the same SubAccount objects, because toMutableList copies only the
     * list. An out-of-range position, such as 5 with three accounts, leaves every account
     * unselected.
     */
    fun selectAccount(position: Int) {
        _accounts.value?.toMutableList().also {
            it?.onEachIndexed { i, subAccount ->
                subAccount.isSelected = i == position
            }
        }.apply {
            _accounts.postValue(this)
        }
    }

    fun getSelectedAccount(): SubAccount {
        return _accounts.value?.toMutableList()?.firstOrNull { it.isSelected }!!
    }

}
