/*
 * Supplies the CreationExtras used when a view model is built: the given producer's extras come
 * first, then the owner's default extras, and otherwise an empty set.
 */
package ac.jawwal.info.ui.profile.index.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var creationExtras: CreationExtras?
        if (extrasProducer != null) {
            val invoke: CreationExtras = extrasProducer.invoke()
            creationExtras = invoke;
        } else {
            creationExtras = null;
        }
        // Without a producer the code falls through to the owner. The owner Lazy is read only at
        // that point, so it stays unresolved whenever the producer answers.
        return when {

            creationExtras != null -> creationExtras
            else -> {
                val owner = ownerDelegate.value
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }

        }
    }
}
