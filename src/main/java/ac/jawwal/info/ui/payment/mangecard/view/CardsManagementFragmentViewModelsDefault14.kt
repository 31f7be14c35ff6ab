/*
 * Picks the CreationExtras used to create a view model: extras from the optional producer win,
 * otherwise the lazily held owner's default extras, otherwise empty extras.
 */
package ac.jawwal.info.ui.payment.mangecard.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CardsManagementFragmentViewModelsDefault14(private val extrasProducer:Function0<CreationExtras?>?, private val ownerDelegate:Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasPromise:CreationExtras? = this.extrasProducer?.invoke()
        // A missing producer and a producer that returns null both fall through, and the owner is
        // only resolved past this point.
        if(extrasPromise !=null)    return extrasPromise
        val owner:ViewModelStoreOwner = ownerDelegate.value
        var hasDefaultFactory:HasDefaultViewModelProviderFactory? = null
        hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
        var extrasFactory:CreationExtras? = null
        if(hasDefaultFactory!=null){
            extrasFactory = hasDefaultFactory.defaultViewModelCreationExtras
        } else {
            // An owner without a default factory gets CreationExtras.Empty, so the result is never
            // null.
            extrasFactory = CreationExtras.Empty
        }
        return extrasFactory
    }
}
