/*
 * Pairs a mobile number with a PIN code, serializable by kotlinx.serialization and by Java
 * serialization.
 */
package ac.jawwal.info.ui.guest.sub_new_request_verify.model

import kotlinx.serialization.Serializable

@Serializable
data class VerifyOtpBody(val mobileNo:String , val pinCode:String):java.io.Serializable{
}
