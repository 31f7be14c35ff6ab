/*
 * Creates navigation actions for two camera destinations, each packing its parameters into a
 * Bundle under string keys that the destination must read by the same names; the private classes
 * are reachable only through the companion factories.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.change_current_program.view

import ac.jawwal.info.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ChangeCurrentProgramWithEkycFragmentDirections private constructor() {
  private data class CameraIdImage(
    val resultKey: String
  ) : NavDirections {
    override val actionId: Int = R.id.camera_id_image

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments.
        val result = Bundle()
        result.putString("resultKey", this.resultKey)
        return result
      }
  }

  private data class CameraPersonalVideo(
    val resultKey: String,
    val fromNewSub: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.camera_personal_video

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("resultKey", this.resultKey)
        result.putBoolean("fromNewSub", this.fromNewSub)
        return result
      }
  }

  companion object {
    fun cameraIdImage(resultKey: String): NavDirections = CameraIdImage(resultKey)

    /**
     * With the default, cameraPersonalVideo("k") carries resultKey "k" and fromNewSub false.
     */
    fun cameraPersonalVideo(resultKey: String, fromNewSub: Boolean = false): NavDirections =
        CameraPersonalVideo(resultKey, fromNewSub)
  }
}
