/*
 * Returns a lambda that yields the owner's view-model store.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private fun Fragment.viewModelStoreProducer1(ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    return {
        // The owner is resolved through ownerDelegate only when the lambda runs, not when it is
        // built.
        ownerDelegate.value.viewModelStore
    }
}
