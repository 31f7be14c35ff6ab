package ac.jawwal.info.ui.program.recharge.view

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the owner from the given producer
class RechargeBalanceFragmentSpecialInlinedViewModelsDefault7(
  private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
  /**
   * Calls the producer on every invoke; nothing is cached here.
   */
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
