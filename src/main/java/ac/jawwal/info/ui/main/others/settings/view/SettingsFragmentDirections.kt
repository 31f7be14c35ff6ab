/*
 * Builds the navigation actions used by the settings screen; each factory wraps a single action id
 * in an ActionOnlyNavDirections, which carries no arguments.
 */
package ac.jawwal.info.ui.main.others.settings.view

import ac.jawwal.info.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SettingsFragmentDirections private constructor() {
  companion object {
    fun manageSwitch(): NavDirections = ActionOnlyNavDirections(R.id.manage_switch)

    fun deviceManagement(): NavDirections = ActionOnlyNavDirections(R.id.device_management)

    fun cardManage(): NavDirections = ActionOnlyNavDirections(R.id.card_manage)
  }
}
