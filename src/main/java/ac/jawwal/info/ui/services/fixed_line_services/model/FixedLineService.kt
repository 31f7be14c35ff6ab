/*
 * Holds one fixed-line service entry: name resource id, type and active flag, serializable both
 * ways.
 */
package ac.jawwal.info.ui.services.fixed_line_services.model

import kotlinx.serialization.Serializable

@Serializable
data class FixedLineService(
    val nameRes:Int,
    val type: FixedLineServiceType,
    val isActive:Boolean
):java.io.Serializable
