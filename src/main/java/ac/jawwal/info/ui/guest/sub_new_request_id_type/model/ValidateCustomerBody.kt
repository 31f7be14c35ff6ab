/*
 * Carries a customer's name, IDs, email, birth date, social status and mobile number as JSON via
 * kotlinx.serialization, and can also go through Java serialization.
 */
package ac.jawwal.info.ui.guest.sub_new_request_id_type.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * email and MobileNo have no SerialName, so their own property names are the JSON keys; only id
 * and wifeId may be null.
 */
@Serializable
data class ValidateCustomerBody (
 @SerialName("FullName") val fullName: String,
 @SerialName("ID") val id: String?,
 @SerialName("WifeId") val wifeId: String? ,
 val email: String,
 @SerialName("DOB") val dob: String,
 @SerialName("SocialStatus") val socialStatus: String,
 val MobileNo: String) : java.io.Serializable
