package ac.jawwal.info.ui.services.transfer.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Supplies the [ViewModelStore] of the lazily resolved owner.
 */

internal class OwnerStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    /**
     * Reading the lazy value resolves the owner on the first call, not at construction.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
