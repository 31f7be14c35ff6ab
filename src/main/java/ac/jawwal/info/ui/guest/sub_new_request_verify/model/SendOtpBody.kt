/*
 * Carries a mobile number, serializable both by kotlinx.serialization and by Java serialization.
 */
package ac.jawwal.info.ui.guest.sub_new_request_verify.model

import kotlinx.serialization.Serializable

@Serializable
data class SendOtpBody(val mobileNo:String):java.io.Serializable{
}
