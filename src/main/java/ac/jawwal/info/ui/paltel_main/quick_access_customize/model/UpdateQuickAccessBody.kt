/*
 * Request body listing route names, serializable with both kotlinx and java.io.
 */
package ac.jawwal.info.ui.paltel_main.quick_access_customize.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateQuickAccessBody(
    val routes: List<String>
) : java.io.Serializable
