/*
 * Provides the argument-free navigation action built from the toQuestionnaire id, and the private
 * constructor leaves only the companion factory to use.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.view

import ac.jawwal.info.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ContactInfoFragmentDirections private constructor() {
  public companion object {
    public fun toQuestionnaire(): NavDirections = ActionOnlyNavDirections(R.id.toQuestionnaire)
  }
}
