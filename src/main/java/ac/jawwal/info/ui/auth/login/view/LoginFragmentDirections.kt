/*
 * Builds the navigation action for R.id.verify. verify() wraps msisdn, a customerCode flag and
 * mobileNo in a private NavDirections. That object builds a new arguments Bundle on each access,
 * storing the three values under their own names, with false and an empty mobileNo as defaults.
 */
package ac.jawwal.info.ui.auth.login.view

import ac.jawwal.info.R
import android.os.Bundle
import androidx.navigation.NavDirections

class LoginFragmentDirections private constructor() {
    private data class Verify(val msisdn: String, val customerCode: Boolean = false, val mobileNo: String = "") : NavDirections {
        override val actionId: Int = R.id.verify

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("msisdn", this@Verify.msisdn)
                result.putBoolean("customerCode", this@Verify.customerCode)
                result.putString("mobileNo", this@Verify.mobileNo)
                return result
            }
    }

    companion object {
        fun verify(msisdn : String, customerCode : Boolean = false, mobileNo: String = "" ) : NavDirections = Verify(msisdn = msisdn, customerCode = customerCode,mobileNo = mobileNo )

    }
}
