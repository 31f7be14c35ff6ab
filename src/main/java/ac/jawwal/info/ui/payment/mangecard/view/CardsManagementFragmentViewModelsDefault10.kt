/*
 * Produces the ViewModelProvider.Factory by resolving the lazily held store owner and preferring
 * its default factory, falling back to the fragment's own default factory otherwise.
 */
package ac.jawwal.info.ui.payment.mangecard.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CardsManagementFragmentViewModelsDefault10(private val thisViewModels:Fragment, private val ownerDelegate:Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner:ViewModelStoreOwner = ownerDelegate.value
        var hasDefaultFactory:HasDefaultViewModelProviderFactory? = null;
        // The safe cast gives null when the owner does not offer a default factory, which leaves
        // factoryPromise null and sends control to the fallback.
        hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
        var factoryPromise:ViewModelProvider.Factory? = null
        if(hasDefaultFactory != null){
            factoryPromise = hasDefaultFactory.defaultViewModelProviderFactory
        }
        // Reached only when the cast above failed, so the fragment's own default factory applies.
        if(factoryPromise == null){
            factoryPromise = thisViewModels.defaultViewModelProviderFactory
        }
        return factoryPromise!!
    }
}
