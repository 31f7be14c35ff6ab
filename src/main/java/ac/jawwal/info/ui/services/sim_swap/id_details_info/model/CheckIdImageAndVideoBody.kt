/*
 * Holds one request body that carries a base64-encoded image and video together with identity
 * fields, in a form that can both be passed through an Android Parcel and serialized by
 * kotlinx.serialization.
 */
package ac.jawwal.info.ui.services.sim_swap.id_details_info.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CheckIdImageAndVideoBody (
    @SerialName("Base64Image")val base64Image: String,
    @SerialName("Base64Video")val base64Video: String,
    @SerialName("IdNumber")val idNumber: String,
    @SerialName("FirstName")val firstName: String,
    @SerialName("FatherName")val fatherName: String,
    @SerialName("GrandfatherName")val grandfatherName: String,
    @SerialName("FamilyName")val familyName: String,
    @SerialName("MotherName")val motherName: String,
    @SerialName("DOB")val dob: String,
    @SerialName("POB")val pob: String,
    @SerialName("Sex")val sex: String,
    @SerialName("POI")val poi: String,
    @SerialName("DOI")val doi: String,
    @SerialName("MsisdnIdNumber")val msisdnIdNumber: String,
    val msisdn: String ? = null
): Parcelable
