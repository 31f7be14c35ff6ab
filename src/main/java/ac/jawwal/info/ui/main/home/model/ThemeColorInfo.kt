/*
 * Holds one hex color string, empty by default, for both kotlinx and Java serialization.
 */
package ac.jawwal.info.ui.main.home.model

import kotlinx.serialization.Serializable

@Serializable
data class ThemeColorInfo(
    val hex: String = "",
):java.io.Serializable
