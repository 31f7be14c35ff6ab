/*
 * Holds one mobile number that both kotlinx and Java serialization can handle.
 */
package ac.jawwal.info.ui.paltel_main.home.model

import kotlinx.serialization.Serializable

@Serializable
data class SwitchToMyNumbersResponse(val mobileNo: String = "") : java.io.Serializable
