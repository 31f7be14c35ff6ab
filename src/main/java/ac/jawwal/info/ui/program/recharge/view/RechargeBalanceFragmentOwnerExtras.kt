/*
 * Produces the CreationExtras used when a ViewModel is created. The optional producer wins.
 * Otherwise the lazily resolved owner supplies its default extras, or CreationExtras.Empty is used
 * when the owner has no default factory.
 */
package ac.jawwal.info.ui.program.recharge.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class RechargeBalanceFragmentOwnerExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        var extras = extrasProducer?.invoke()
        // The owner is only resolved when no extras were produced
        return extras ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
