package ac.jawwal.info.ui.services.transfer.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Returns the extras of [extrasProducer] if it gives any, otherwise the owner's default
 * creation extras when the owner is [HasDefaultViewModelProviderFactory], otherwise
 * [CreationExtras.Empty].
 */

internal class OwnerExtrasProducerAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    /**
     * An explicit extrasProducer always wins, even over the owner's defaults. The owner is
     * resolved only when no extrasProducer was given.
     */
    override fun invoke() = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
