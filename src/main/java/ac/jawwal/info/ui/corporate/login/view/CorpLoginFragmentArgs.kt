/*
 * Carries three optional strings for the corporate login screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same three key names. The writers and readers must use
 * identical keys, or a value fails to round-trip and comes back as the default. Each reader falls
 * back to "" only when a key is absent, while a key stored with a null value stays null.
 */
package ac.jawwal.info.ui.corporate.login.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CorpLoginFragmentArgs(
  val customerCode: String? = "",
  val msisdn: String? = "",
  val loginType: String? = "",
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // fromBundle looks up these same keys, so renaming a key on only one side makes the reader
    // return the default.
    result.putString("customerCode", this.customerCode)
    result.putString("msisdn", this.msisdn)
    result.putString("loginType", this.loginType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // These are the same key names that fromSavedStateHandle reads back.
    result.set("customerCode", this.customerCode)
    result.set("msisdn", this.msisdn)
    result.set("loginType", this.loginType)
    return result
  }

  companion object {
    @JvmStatic
    @JvmName("fromBundle")
    fun fromBundle(bundle: Bundle): CorpLoginFragmentArgs {
      bundle.setClassLoader(CorpLoginFragmentArgs::class.java.classLoader)
      val __customerCode : String?
      if (bundle.containsKey("customerCode")) {
        __customerCode = bundle.getString("customerCode")
      } else {
        __customerCode = ""
      }
      val __msisdn : String?
      if (bundle.containsKey("msisdn")) {
        __msisdn = bundle.getString("msisdn")
      } else {
        __msisdn = ""
      }
      val __loginType : String?
      if (bundle.containsKey("loginType")) {
        __loginType = bundle.getString("loginType")
      } else {
        __loginType = ""
      }
      return CorpLoginFragmentArgs(__customerCode, __msisdn, __loginType)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CorpLoginFragmentArgs {
      val __customerCode : String?
      if (savedStateHandle.contains("customerCode")) {
        __customerCode = savedStateHandle["customerCode"]
      } else {
        __customerCode = ""
      }
      val __msisdn : String?
      if (savedStateHandle.contains("msisdn")) {
        __msisdn = savedStateHandle["msisdn"]
      } else {
        __msisdn = ""
      }
      val __loginType : String?
      if (savedStateHandle.contains("loginType")) {
        __loginType = savedStateHandle["loginType"]
      } else {
        __loginType = ""
      }
      return CorpLoginFragmentArgs(__customerCode, __msisdn, __loginType)
    }
  }
}
