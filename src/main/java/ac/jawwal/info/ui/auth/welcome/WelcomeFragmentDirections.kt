/*
 * Builds the navigation action from the welcome screen to login. It packs a LoginType under "type"
 * and a boolean under "loginType" into the argument bundle.
 */
package ac.jawwal.info.ui.auth.welcome

import ac.jawwal.info.R
import ac.jawwal.info.ui.auth.login.model.LoginType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class WelcomeFragmentDirections private constructor() {
  private data class Login(
    public val type: LoginType = LoginType.OTP,
    public val loginType: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.login

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The type is stored as Parcelable if LoginType implements it, otherwise as Serializable.
        // If it implements neither, "type" is left out while loginType is still written.
        if (Parcelable::class.java.isAssignableFrom(LoginType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        result.putBoolean("loginType", this.loginType)
        return result
      }
  }

  companion object {
    /**
     * These defaults match Login's, so login() with no arguments navigates with OTP and false.
     */
    public fun login(type: LoginType = LoginType.OTP, loginType: Boolean = false): NavDirections =
        Login(type, loginType)
  }
}
