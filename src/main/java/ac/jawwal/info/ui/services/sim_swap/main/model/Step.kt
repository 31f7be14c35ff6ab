/*
 * One step of the progress indicator; its description and status change as the flow advances.
 */
package ac.jawwal.info.ui.services.sim_swap.main.model

import androidx.annotation.StringRes

data class Step(
    val number: String,
    @StringRes val titleRes: Int,
    @StringRes var descriptionRes: Int,
    var status: StepStatus
)
