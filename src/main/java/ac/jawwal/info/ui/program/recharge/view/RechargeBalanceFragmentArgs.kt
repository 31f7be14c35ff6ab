/*
 * Carries the two navigation arguments of the recharge balance screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "balance" and "customer_type". customerType
 * is required, while balance falls back to "0" when its key is absent. Writing with toBundle or
 * toSavedStateHandle and reading back with the matching companion method gives an equal instance,
 * because both directions use the same keys and the same default.
 */
package ac.jawwal.info.ui.program.recharge.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class RechargeBalanceFragmentArgs(
    public val customerType: Int,
  public val balance: String = "0"
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("balance", this.balance)
    result.putInt("customer_type", this.customerType)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("balance", this.balance)
    result.set("customer_type", this.customerType)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RechargeBalanceFragmentArgs {
      bundle.setClassLoader(RechargeBalanceFragmentArgs::class.java.classLoader)
      val __balance : String
      if (bundle.containsKey("balance")) {
        __balance = bundle.getString("balance") ?: throw IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.")
      } else {
        __balance = "0"
      }
      val __customerType : Int
      if (bundle.containsKey("customer_type")) {
        __customerType = bundle.getInt("customer_type")
      } else {
        throw IllegalArgumentException("Required argument \"customer_type\" is missing and does not have an android:defaultValue")
      }
      return RechargeBalanceFragmentArgs(__customerType, __balance)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RechargeBalanceFragmentArgs {
      val __balance : String?
      if (savedStateHandle.contains("balance")) {
        __balance = savedStateHandle["balance"]
        if (__balance == null) {
          throw IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value")
        }
      } else {
        __balance = "0"
      }
      val __customerType : Int?
      if (savedStateHandle.contains("customer_type")) {
        __customerType = savedStateHandle["customer_type"]
        if (__customerType == null) {
          throw IllegalArgumentException("Argument \"customer_type\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customer_type\" is missing and does not have an android:defaultValue")
      }
      return RechargeBalanceFragmentArgs(__customerType, __balance)
    }
  }
}
