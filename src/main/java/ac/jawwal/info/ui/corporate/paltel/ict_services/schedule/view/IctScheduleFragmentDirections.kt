package ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.view

import ac.jawwal.info.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * contains navigation directions.
 * you can use these navigation directions to navigate between fragments that have navigation action connected between them in the navigation graph.
 */

class IctScheduleFragmentDirections private constructor() {
    /**
     * Carries no arguments. navigate() throws if R.id.summary is not an action or destination
     * reachable from the current destination.
     */
    companion object {
        /**
         * describes navigation action from IctSchedule screen to the summary destination.
         * @return navigation directions needed to navigate from IctSchedule screen to the summary destination.
         */
        fun summary(): NavDirections = ActionOnlyNavDirections(R.id.summary)
    }
}
