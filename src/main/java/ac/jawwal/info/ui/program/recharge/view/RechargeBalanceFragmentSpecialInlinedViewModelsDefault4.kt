/*
 * Function object that supplies the CreationExtras used when a view model is created.
 */
package ac.jawwal.info.ui.program.recharge.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Extras from the producer, else the owner's defaults, else empty extras
class RechargeBalanceFragmentSpecialInlinedViewModelsDefault4(
  private val extrasProducer: Function0<CreationExtras>?,
  private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  /**
   * The owner's Lazy is read only when extrasProducer is null, so a supplied producer never forces
   * the owner to resolve, and its result is used as is.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerProducer.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
