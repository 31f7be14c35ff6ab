/*
 * Carries four navigation arguments for a device-details screen and turns them into, or reads them
 * back from, a Bundle or a SavedStateHandle under the same four keys. Writing stores every field.
 * Reading treats each key as optional and falls back to the constructor default (empty string or
 * false) when it is absent, but throws IllegalArgumentException when a key is present with a null
 * value. The key strings must match between writer and reader, since a mismatch sends that
 * argument back to its default without error.
 */
package ac.jawwal.info.ui.bills.device_details.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeviceDetailsFragmentArgs(
    val deviceId: String = "",
    val fromCorp: Boolean = false,
    val accountNumber: String = "",
    val msisdn: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("device_id", this.deviceId)
    result.putBoolean("fromCorp", this.fromCorp)
    result.putString("accountNumber", this.accountNumber)
    result.putString("msisdn", this.msisdn)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("device_id", this.deviceId)
    result.set("fromCorp", this.fromCorp)
    result.set("accountNumber", this.accountNumber)
    result.set("msisdn", this.msisdn)
    return result
  }

  public companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeviceDetailsFragmentArgs {
      // Sets the class loader before any read, so the bundle's contents are unparceled with a
      // loader that knows this app's classes.
      bundle.classLoader = DeviceDetailsFragmentArgs::class.java.classLoader
      var deviceId : String = ""
      if (bundle.containsKey("device_id")) {
        deviceId = bundle.getString("device_id") ?:
            throw IllegalArgumentException("Argument \"device_id\" is marked as non-null but was passed a null value.")
      }
      var fromCorp : Boolean = false
      if (bundle.containsKey("fromCorp")) {
        // getBoolean cannot return null, so there is no null check here, unlike the string keys; a
        // missing or non-boolean value reads as false.
        fromCorp = bundle.getBoolean("fromCorp")
      }
      var accountNumber : String = ""
      if (bundle.containsKey("accountNumber")) {
        accountNumber = bundle.getString("accountNumber") ?:
            throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
      }
      var msisdn : String = ""
      if (bundle.containsKey("msisdn")) {
        msisdn = bundle.getString("msisdn") ?:
            throw IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.")
      }
      // Example: a bundle holding only "msisdn" yields DeviceDetailsFragmentArgs("", false, "",
      // that msisdn value).
      return DeviceDetailsFragmentArgs(deviceId, fromCorp, accountNumber, msisdn)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeviceDetailsFragmentArgs {
      var deviceId : String = ""
      if (savedStateHandle.contains("device_id")) {
        deviceId = savedStateHandle["device_id"] ?:
            throw IllegalArgumentException("Argument \"device_id\" is marked as non-null but was passed a null value")
      }
      var fromCorp : Boolean = false
      if (savedStateHandle.contains("fromCorp")) {
        // Here the value comes back as a nullable object, so a stored null boolean is rejected
        // explicitly rather than read as false.
        fromCorp = savedStateHandle["fromCorp"] ?:
            throw IllegalArgumentException("Argument \"fromCorp\" of type boolean does not support null values")
      }
      var accountNumber : String = ""
      if (savedStateHandle.contains("accountNumber")) {
        accountNumber = savedStateHandle["accountNumber"] ?:
            throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
      }
      var msisdn : String = ""
      if (savedStateHandle.contains("msisdn")) {
        msisdn = savedStateHandle["msisdn"] ?:
            throw IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value")
      }
      return DeviceDetailsFragmentArgs(deviceId, fromCorp, accountNumber, msisdn)
    }
  }
}
