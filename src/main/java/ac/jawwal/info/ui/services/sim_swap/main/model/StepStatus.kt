/*
 * Progress state of a step relative to the currently selected one.
 */
package ac.jawwal.info.ui.services.sim_swap.main.model

enum class StepStatus {
    DONE,
    SELECTED,
    UNSELECTED
}
