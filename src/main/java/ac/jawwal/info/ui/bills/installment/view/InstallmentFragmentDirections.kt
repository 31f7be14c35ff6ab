/*
 * Builds the navigation action from the installment screen to device details. deviceDetails wraps
 * its four values in a private NavDirections, which builds a new arguments Bundle each time it is
 * read. The device id is stored under "device_id", while the other three keys use the same names
 * as InstallmentFragmentArgs.
 */
package ac.jawwal.info.ui.bills.installment.view

import ac.jawwal.info.R
import android.os.Bundle
import androidx.navigation.NavDirections

class InstallmentFragmentDirections private constructor() {
  private data class DeviceDetails(
    val deviceId: String = "",
    val fromCorp: Boolean = false,
    val accountNumber: String = "",
    val msisdn: String = ""
  ) : NavDirections {
    /**
     * Navigating with this object follows the device_details action or destination id.
     */
    override val actionId: Int = R.id.device_details

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("device_id", this.deviceId)
      result.putBoolean("fromCorp", this.fromCorp)
      result.putString("accountNumber", this.accountNumber)
      result.putString("msisdn", this.msisdn)
      return result
    }
  }

  companion object {
    /**
     * Every parameter has a default, so calling deviceDetails() with no arguments sends empty
     * strings and fromCorp set to false.
     */
    fun deviceDetails(
      deviceId: String = "",
      fromCorp: Boolean = false,
      accountNumber: String = "",
      msisdn: String = ""
    ): NavDirections = DeviceDetails(deviceId, fromCorp, accountNumber, msisdn)
  }
}
