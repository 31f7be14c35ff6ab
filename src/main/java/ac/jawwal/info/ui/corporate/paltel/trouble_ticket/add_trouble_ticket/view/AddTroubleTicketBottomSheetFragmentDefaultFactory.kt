/*
 * Zero-argument function object that chooses the ViewModelProvider.Factory at the moment it is
 * invoked, so it can be passed wherever a () -> ViewModelProvider.Factory producer is expected.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Default factory that prefers the owner's HasDefaultViewModelProviderFactory,
// falling back to the fragment's own defaultViewModelProviderFactory.
class AddTroubleTicketBottomSheetFragmentDefaultFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the Lazy owner on the first invoke, so the owner is resolved only
        // when a factory is actually requested.
        val owner = ownerDelegate.value
        val factory = if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            null
        return factory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
