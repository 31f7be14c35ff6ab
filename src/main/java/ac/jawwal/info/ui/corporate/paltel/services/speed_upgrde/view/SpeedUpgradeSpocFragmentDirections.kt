/*
 * Describes the single navigation action leaving the speed-upgrade screen, carrying a list of
 * eligible responses, a number, an isData flag and a transaction type. Callers can get a
 * NavDirections only through speedChange, since both the outer constructor and SpeedChange are
 * private.
 */
package ac.jawwal.info.ui.corporate.paltel.services.speed_upgrde.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.EligibleResponse
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections

class SpeedUpgradeSpocFragmentDirections private constructor() {
  private data class SpeedChange(
    val list: Array<EligibleResponse>,
    val number: String,
    val isData: Int,
    val transactiontype: String
  ) : NavDirections {
    override val actionId: Int = R.id.speed_change

    /**
     * Recomputed on every access, so each read yields a new Bundle with the four values under
     * fixed keys, which the destination's reader must use.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putParcelableArray("list", this.list as Array<Parcelable>)
        result.putString("number", this.number)
        result.putInt("isData", this.isData)
        result.putString("transactiontype", this.transactiontype)
        return result
      }
  }

  companion object {
    fun speedChange(
      list: Array<EligibleResponse>,
      number: String,
      isData: Int,
      transactiontype: String
    ): NavDirections = SpeedChange(list, number, isData, transactiontype)
  }
}
