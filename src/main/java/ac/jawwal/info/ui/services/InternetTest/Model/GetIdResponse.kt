/*
 * Holds an id and a gateWay string, serializable by kotlinx.serialization and Java.
 */
package ac.jawwal.info.ui.services.InternetTest.Model

import kotlinx.serialization.Serializable

@Serializable
data class GetIdResponse(
    val id: String,
    val gateWay: String
):java.io.Serializable
