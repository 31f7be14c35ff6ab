/*
 * Function object that supplies the ViewModelProvider.Factory for a view model, resolving it at
 * call time.
 */
package ac.jawwal.info.ui.program.recharge.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Owner's default factory, falling back to the fragment's default factory
class RechargeBalanceFragmentSpecialInlinedViewModelsDefault10(
  private val `$this$viewModels`: Fragment,
  private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading value resolves the Lazy owner on the first call only, and later calls reuse that
    // owner.
    val owner = ownerProducer.value
    // An owner that lacks HasDefaultViewModelProviderFactory makes the safe cast null.
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: `$this$viewModels`.defaultViewModelProviderFactory
  }
}
