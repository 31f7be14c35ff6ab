/*
 * Wraps ownerProducer in a new lambda; each call of the result calls ownerProducer again, with no
 * caching.
 */
package ac.jawwal.info.ui.main.services.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal fun Fragment.ServicesFragmentOwnerProvider(ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner =
    {
        ownerProducer()
    }
