/*
 * Carries a code, description and reassignable dark and light ThemeInfo values, serializable by
 * kotlinx and Java.
 */
package ac.jawwal.info.ui.main.home.model

import kotlinx.serialization.Serializable

@Serializable
data class ThemeResponse(
    val code: String,
    var darkMode: ThemeInfo,
    val description: String,
    var lightMode: ThemeInfo
):java.io.Serializable
