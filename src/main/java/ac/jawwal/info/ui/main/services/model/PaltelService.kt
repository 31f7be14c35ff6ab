/*
 * Service record that is kotlinx-serializable, Parcelable and java.io.Serializable, with defaults
 * so missing fields still decode.
 */
package ac.jawwal.info.ui.main.services.model

import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
@kotlinx.parcelize.Parcelize
data class PaltelService(
    val serviceCode: String = "",
    val serviceName: String = "",
    val serviceDescription: String = "",
    val subscriptionDate: String = "",
    val icon: String = "",
    val price: Double = 0.0,
    val subscribe: Boolean = false,
    val unsubscribe: Boolean = false,
    val activeService: Boolean = false
) : Parcelable, java.io.Serializable {
    val formattedServiceName: String
        get() = serviceName.replace("\u00A0", " ")
}
