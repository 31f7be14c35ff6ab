/*
 * Builds the three navigation actions that leave the ID image and video screen: ID image capture,
 * personal video capture and the ID details step. Only the two camera actions carry arguments, and
 * they put them into a new Bundle each time arguments is read.
 */
package ac.jawwal.info.ui.services.sim_swap.id_image_and_video.view

import ac.jawwal.info.R
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class IdImageAndVideoFragmentDirections private constructor() {
  private data class CameraIdImage(
    public val resultKey: String
  ) : NavDirections {
    public override val actionId: Int = R.id.camera_id_image

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("resultKey", this.resultKey)
        return result
      }
  }

  private data class CameraPersonalVideo(
    public val resultKey: String,
    public val fromNewSub: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.camera_personal_video

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("resultKey", this.resultKey)
        result.putBoolean("fromNewSub", this.fromNewSub)
        return result
      }
  }

  public companion object {
    public fun cameraIdImage(resultKey: String): NavDirections = CameraIdImage(resultKey)

    public fun cameraPersonalVideo(resultKey: String, fromNewSub: Boolean = false): NavDirections =
        CameraPersonalVideo(resultKey, fromNewSub)

    public fun idDetailsInfo(): NavDirections = ActionOnlyNavDirections(R.id.id_details_info)
  }
}
