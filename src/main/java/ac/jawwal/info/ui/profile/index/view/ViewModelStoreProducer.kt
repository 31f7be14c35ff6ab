/*
 * Resolves the owner Lazy and returns that owner's ViewModelStore, so the store always belongs to
 * whichever owner the Lazy yields.
 */
package ac.jawwal.info.ui.profile.index.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore;
    }
}
