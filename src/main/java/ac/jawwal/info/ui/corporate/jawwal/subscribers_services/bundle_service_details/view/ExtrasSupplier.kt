/*
 * Produces CreationExtras for creating a view model. It tries the caller's optional producer
 * first, then the owner's default extras, and finally an empty set.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

private class ExtrasSupplier(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            // If the producer returns null, control falls through to the owner's defaults instead
            // of returning here.
            if (extras != null) {
                return extras
            }
        }

        val owner: Any = ownerDelegate.value
        val factory: HasDefaultViewModelProviderFactory? =
            if (owner is HasDefaultViewModelProviderFactory) owner else null
        return if (factory != null) {
            factory.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory get CreationExtras.Empty, so this method never
            // returns null.
            CreationExtras.Empty
        }
    }
}
