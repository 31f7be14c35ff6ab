/*
 * Defers the view-model store lookup until the lambda runs; that call initializes ownerDelegate if
 * it is not yet initialized.
 */
package ac.jawwal.info.ui.main.services.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal fun Fragment.ServicesFragmentViewModelStore(ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore =
    {
        ownerDelegate.value.viewModelStore
    }
