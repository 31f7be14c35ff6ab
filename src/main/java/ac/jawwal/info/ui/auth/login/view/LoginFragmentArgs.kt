/*
 * Carries the login screen's navigation arguments, a LoginType and a boolean flag, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "type" and "loginType". toBundle
 * and toSavedStateHandle write both values. fromBundle and fromSavedStateHandle read them back and
 * fall back to LoginType.OTP and false when a key is absent. Whether the type is stored as
 * Parcelable or Serializable is decided at runtime by a reflective check on what LoginType
 * implements.
 */
package ac.jawwal.info.ui.auth.login.view

import ac.jawwal.info.ui.auth.login.model.LoginType
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class LoginFragmentArgs(
    val type: LoginType = LoginType.OTP,
    val loginType: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If LoginType implements neither interface, no "type" entry is written, so reading the
        // result back yields the OTP default.
        if (Parcelable::class.java.isAssignableFrom(LoginType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        }
        result.putBoolean("loginType", this.loginType)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LoginType::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginType::class.java)) {
            result.set("type", this.type as Serializable)
        }
        result.set("loginType", this.loginType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            // Using this class's loader lets the Bundle resolve the stored LoginType class when it
            // is read.
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            val type : LoginType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(LoginType::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoginType::class.java)
                ) {
                    // A key that is present but holds null is rejected rather than defaulted,
                    // unlike a key that is absent.
                    type = bundle.get("type") as LoginType?
                    if (type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // Reached only when the "type" key exists and LoginType is neither Parcelable
                    // nor Serializable.
                    throw UnsupportedOperationException(LoginType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                type = LoginType.OTP
            }
            // The containsKey check gives an explicit false when the flag was never stored.
            return LoginFragmentArgs(type, if (bundle.containsKey("loginType")) bundle.getBoolean("loginType") else false)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFragmentArgs {
            val type: LoginType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(LoginType::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoginType::class.java)
                ) {
                    type = savedStateHandle.get<LoginType?>("type")
                    if (type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(LoginType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                type = LoginType.OTP
            }
            val loginType : Boolean?
            if (savedStateHandle.contains("loginType")) {
                // Unlike fromBundle, a present but null value is rejected here, since the handle's
                // get returns a nullable Boolean.
                loginType = savedStateHandle.get<Boolean?>("loginType")
                if (loginType == null) {
                    throw IllegalArgumentException("Argument \"loginType\" of type boolean does not support null values")
                }
            } else {
                loginType = false
            }
            return LoginFragmentArgs(type, loginType)
        }
    }
}
