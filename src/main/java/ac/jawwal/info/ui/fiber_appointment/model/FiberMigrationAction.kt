/*
 * Enumerates the three possible actions: reschedule, reject and approve.
 */
package ac.jawwal.info.ui.fiber_appointment.model

enum class FiberMigrationAction {
    RESCHEDULE,
    REJECT,
    APPROVE
}
