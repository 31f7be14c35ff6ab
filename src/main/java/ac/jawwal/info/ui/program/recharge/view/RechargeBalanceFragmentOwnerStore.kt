/*
 * Returns the ViewModelStore of a lazily resolved owner, so looking up the owner is deferred until
 * the store is first requested.
 */
package ac.jawwal.info.ui.program.recharge.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class RechargeBalanceFragmentOwnerStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
