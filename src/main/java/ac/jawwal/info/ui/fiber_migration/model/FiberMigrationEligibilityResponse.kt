/*
 * Holds an eligibility check result: the area colour and the response message.
 */
package ac.jawwal.info.ui.fiber_migration.model

data class FiberMigrationEligibilityResponse(
    val areaCode: FiberAreaCode,
    val responseMessage: String,
)
