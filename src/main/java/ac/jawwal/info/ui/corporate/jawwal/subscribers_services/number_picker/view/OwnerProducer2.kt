/*
 * Wraps ownerProducer in a new lambda that calls it on every invocation, so no owner is cached
 * here.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

private fun Fragment.ownerProducer(ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    return { ownerProducer() }
}
