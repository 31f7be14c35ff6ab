package ac.jawwal.info.ui.program.recharge.view

import androidx.fragment.app.Fragment

// Returns the fragment the viewModels delegate was declared on
class RechargeBalanceFragmentSpecialInlinedViewModelsDefault6(
  private val `$this$viewModels`: Fragment
) : Function0<Fragment> {
  /**
   * Hands back the same fragment instance on every call.
   */
  override fun invoke() = `$this$viewModels`
}
