/*
 * Exposes one argument-free navigation action, built from the questionFragment self-action id, via
 * a companion factory.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.view

import ac.jawwal.info.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class QuestionnaireQuestionFragmentDirections private constructor() {
  public companion object {
    public fun actionQuestionFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_questionFragment_self)
  }
}
