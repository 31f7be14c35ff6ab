/*
 * Builds the navigation actions that leave the auto-fill screen. One action takes no arguments.
 * The other wraps a result key in a Bundle under "resultKey", and that key defaults to "result".
 */
package ac.jawwal.info.ui.guest.sub_new_request_auto_fill.view

import ac.jawwal.info.R
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SubNewRequestAutoFillFragmentDirections private constructor() {
  public companion object {
    public fun subNewRequestOffers(): NavDirections =
        ActionOnlyNavDirections(R.id.sub_new_request_offers)

    public fun cameraIdImage(resultKey: String = "result"): NavDirections =
        CameraIdImage(resultKey)
  }

  private data class CameraIdImage(
    public val resultKey: String = "result"
  ) : NavDirections {
    public override val actionId: Int = R.id.camera_id_image

    /**
     * The Bundle is rebuilt on every read, so each access returns a fresh one holding the current
     * resultKey.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("resultKey", this.resultKey)
        return result
      }
  }
}
