/*
 * Supplies one argument-free navigation action, built from the questionnaire-to-question action
 * id, through a companion factory on a class that cannot be instantiated.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.view

import ac.jawwal.info.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class QuestionnaireFragmentDirections private constructor() {
  public companion object {
    public fun actionQuestionnaireFragmentToQuestionFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_questionnaireFragment_to_questionFragment)
  }
}
