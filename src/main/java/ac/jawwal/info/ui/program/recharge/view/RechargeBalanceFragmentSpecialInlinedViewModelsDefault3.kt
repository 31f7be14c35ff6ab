/*
 * Function object that returns the ViewModelStore of the owner, which the Lazy resolves on first
 * access and reuses afterwards.
 */
package ac.jawwal.info.ui.program.recharge.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// ViewModelStore of the lazily resolved owner
class RechargeBalanceFragmentSpecialInlinedViewModelsDefault3(
  private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  override fun invoke() = ownerProducer.value.viewModelStore
}
