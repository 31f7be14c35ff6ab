/*
 * Chooses CreationExtras in three steps: the optional producer's non-null result first, then the
 * lazily held owner's default extras, then CreationExtras.Empty.
 */
package ac.jawwal.info.ui.payment.mangecard.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CardsManagementFragmentViewModelsDefault19(private val extrasProducer:Function0<CreationExtras?>?, private val ownerDelegate:Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasPromise:CreationExtras? = this.extrasProducer?.invoke()
        // When extrasProducer is null or returns null, control continues, and only then is the
        // owner resolved through the Lazy.
        if(extrasPromise !=null)    return extrasPromise
        val owner:ViewModelStoreOwner = ownerDelegate.value
        var hasDefaultFactory:HasDefaultViewModelProviderFactory? = null
        hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
        var extrasFactory:CreationExtras? = null
        if(hasDefaultFactory!=null){
            extrasFactory = hasDefaultFactory.defaultViewModelCreationExtras
        } else {
            // Owners that are not a HasDefaultViewModelProviderFactory fall back to empty extras,
            // so the returned value is never null.
            extrasFactory = CreationExtras.Empty
        }
        return extrasFactory
    }
}
