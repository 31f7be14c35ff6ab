/*
 * Builds navigation directions out of the manual-fill screen: one action with no arguments, and
 * one that carries a string key in a Bundle, defaulting to "result".
 */
package ac.jawwal.info.ui.guest.sub_new_request_manual_fill.view

import ac.jawwal.info.R
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SubNewRequestManualFillFragmentDirections private constructor() {
  private data class CameraIdImage(
    val resultKey: String = "result"
  ) : NavDirections {
    override val actionId: Int = R.id.camera_id_image

    /**
     * Builds a fresh Bundle on each read, storing the key under the name resultKey.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("resultKey", this.resultKey)
        return result
      }
  }

  companion object {
    fun subNewRequestOffers(): NavDirections = ActionOnlyNavDirections(R.id.sub_new_request_offers)

    fun cameraIdImage(resultKey: String = "result"): NavDirections = CameraIdImage(resultKey)
  }
}
