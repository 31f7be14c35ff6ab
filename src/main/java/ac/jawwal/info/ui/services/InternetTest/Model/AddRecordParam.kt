/*
 * Pairs an id with a result string, serializable by kotlinx.serialization and Java.
 */
package ac.jawwal.info.ui.services.InternetTest.Model

import kotlinx.serialization.Serializable

@Serializable
data class AddRecordParam (
    val id: String,
    val result: String
) :java.io.Serializable
