/*
 * Builds the directions for the main navigation action, carrying the mobile and ID numbers to the
 * destination as string arguments.
 */
package ac.jawwal.info.ui.services.sim_swap.index.view

import ac.jawwal.info.R
import android.os.Bundle
import androidx.navigation.NavDirections

class SimSwapIndexFragmentDirections private constructor() {
  private data class Main(
    val mobileNumber: String,
    val idNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.main

    /**
     * A new Bundle is built on each read, under the keys mobileNumber and idNumber that the
     * destination must use.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mobileNumber", this.mobileNumber)
        result.putString("idNumber", this.idNumber)
        return result
      }
  }

  companion object {
    fun main(mobileNumber: String, idNumber: String): NavDirections = Main(mobileNumber,
		idNumber)
  }
}
