/*
 * Resolves the ViewModelProvider.Factory from a lazily resolved owner, falling back to the
 * fragment's own default factory.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelsDefaultLambda15(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * The safe cast yields null for owners that do not implement
     * HasDefaultViewModelProviderFactory, and the fragment's factory is then returned. Reading
     * ownerDelegate here forces the owner on first use.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.run {
        (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
