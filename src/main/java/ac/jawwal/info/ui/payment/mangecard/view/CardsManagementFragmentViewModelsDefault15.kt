/*
 * Produces the ViewModelProvider.Factory from the lazily held store owner's default factory when
 * it has one, and from the fragment's own default factory otherwise.
 */
package ac.jawwal.info.ui.payment.mangecard.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CardsManagementFragmentViewModelsDefault15(private val thisViewModels:Fragment, private val ownerDelegate:Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        var hasDefaultFactory:HasDefaultViewModelProviderFactory? = null;
        // A failed safe cast leaves hasDefaultFactory null, so the owner's factory is skipped and
        // factoryPromise stays null.
        hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
        var factoryPromise:ViewModelProvider.Factory? = null
        if(hasDefaultFactory != null){
            factoryPromise = hasDefaultFactory.defaultViewModelProviderFactory
        }
        // Only the failed-cast case lands here, and the fragment's default factory then becomes
        // the result.
        if(factoryPromise == null){
            factoryPromise = thisViewModels.defaultViewModelProviderFactory
        }
        return factoryPromise!!
    }
}
