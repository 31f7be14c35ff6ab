/*
 * Builds navigation directions away from the direct debit index screen, one carrying a
 * UserBankInfo and one with no arguments. Callers get them only through the companion factories,
 * since the constructor is private.
 */
package ac.jawwal.info.ui.services.direct_debit.index.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.services.direct_debit.activation.model.UserBankInfo

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

class DirectDebitIndexFragmentDirections private constructor() {
  private data class DirectDebitInfo(
    val bankInfo: UserBankInfo
  ) : NavDirections {
    override val actionId: Int = R.id.direct_debit_info

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read of arguments, with the bank info stored under the
        // key "bankInfo".
        val result = Bundle()
        // The test is on the declared class, not the instance, so every read takes the same
        // branch; Parcelable is tried first, and a type with neither makes reading arguments
        // throw.
        if (Parcelable::class.java.isAssignableFrom(UserBankInfo::class.java)) {
          result.putParcelable("bankInfo", this.bankInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserBankInfo::class.java)) {
          result.putSerializable("bankInfo", this.bankInfo as Serializable)
        } else {
          throw UnsupportedOperationException(UserBankInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun directDebitInfo(bankInfo: UserBankInfo): NavDirections = DirectDebitInfo(bankInfo)

    fun directDebitBanks(): NavDirections = ActionOnlyNavDirections(R.id.direct_debit_banks)
  }
}
