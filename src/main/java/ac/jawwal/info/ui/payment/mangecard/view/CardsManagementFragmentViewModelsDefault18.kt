/*
 * Returns the view model store of the lazily held owner; reading ownerDelegate.value resolves that
 * owner on first use and reuses it afterwards.
 */
package ac.jawwal.info.ui.payment.mangecard.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CardsManagementFragmentViewModelsDefault18(private val ownerDelegate:Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
