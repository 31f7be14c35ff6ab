/*
 * Holds internet usage values; every field has a default, so input missing fields still decodes.
 */
package ac.jawwal.info.ui.paltel_main.home.model

import kotlinx.serialization.Serializable

/**
 * Supports kotlinx serialization here and Java serialization below.
 */
@Serializable
data class PaltelInternetUsage(
    val show: Boolean = true,
    val progress: Int = 0,
    val progressPercentage: Double = 0.0,
    val status: String = "",
    val progressDetails: String = "",
    val icon: String = ""
) : java.io.Serializable
