/*
 * Builds the NavDirections that leave the id-type screen: two actions carry arguments in a Bundle,
 * and two carry only an action id. The constructor and the data classes are private, so callers
 * can only get these directions through the companion functions as plain NavDirections.
 */
package ac.jawwal.info.ui.guest.sub_new_request_id_type.view

import ac.jawwal.info.R
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SubNewRequestIdTypeFragmentDirections private constructor() {
    /**
     * resultKey defaults to "result", unlike the "personalVideo" default of the video action.
     */
    private data class CameraIdImage(
        val resultKey: String = "result"
    ) : NavDirections {
        override val actionId: Int = R.id.camera_id_image

        /**
         * A fresh Bundle is built on every read of arguments.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("resultKey", this.resultKey)
                return result
            }
    }

    /**
     * Keys and defaults mirror CameraPersonalVideoFragmentArgs, so its fromBundle reads back
     * exactly what this writes.
     */
    private data class CameraPersonalVideo(
        val resultKey: String = "personalVideo",
        val fromNewSub: Boolean = true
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
        public fun cameraIdImage(resultKey: String = "result"): NavDirections =
            CameraIdImage(resultKey)

        /**
         * For example, cameraPersonalVideo() produces a bundle with resultKey "personalVideo" and
         * fromNewSub true, pointing at R.id.camera_personal_video.
         */
        public fun cameraPersonalVideo(
            resultKey: String = "personalVideo",
            fromNewSub: Boolean = true
        ): NavDirections = CameraPersonalVideo(resultKey, fromNewSub)

        /**
         * Neither of these two actions passes arguments; their bundles stay empty.
         */
        public fun subNewRequestManualFill(): NavDirections =
            ActionOnlyNavDirections(R.id.sub_new_request_manual_fill)

        public fun subNewRequestAutoFill(): NavDirections =
            ActionOnlyNavDirections(R.id.sub_new_request_auto_fill)
    }
}
