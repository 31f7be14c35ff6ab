/*
 * Exposes this screen's navigation actions through a companion object, since the constructor is
 * private.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.view

import ac.jawwal.info.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class IctSelectServiceFragmentDirections private constructor() {
  companion object {
    /**
     * The action carries no arguments, only its id.
     */
    public fun attachments(): NavDirections = ActionOnlyNavDirections(R.id.attachments)
  }
}
