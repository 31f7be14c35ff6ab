/*
 * Builds navigation actions with no arguments to the schedule and summary destinations; the
 * private constructor leaves the companion functions as the only entry point.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.view

import ac.jawwal.info.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class IctAttachmentsFragmentDirections private constructor() {
    companion object {
        fun schedule(): NavDirections = ActionOnlyNavDirections(R.id.schedule)
        fun summary(): NavDirections = ActionOnlyNavDirections(R.id.summary)
    }
}
