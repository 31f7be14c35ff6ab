/*
 * Holds the video screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "resultKey" and "fromNewSub". When a key is missing, reading
 * falls back to "personalVideo" and true. When resultKey is present but null, reading throws
 * IllegalArgumentException.
 */
package ac.jawwal.info.ui.guest.sub_new_request_id_type.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults match the ones used by both readers below and by
 * SubNewRequestIdTypeFragmentDirections.
 */
data class CameraPersonalVideoFragmentArgs(
    val resultKey: String = "personalVideo",
    val fromNewSub:Boolean=true
) : NavArgs {
    /**
     * The keys written here must match the ones fromBundle reads, or values fall back to defaults.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("resultKey", this.resultKey)
        result.putBoolean("fromNewSub", this.fromNewSub)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("resultKey", this.resultKey)
        result.set("fromNewSub", this.fromNewSub)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraPersonalVideoFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = CameraPersonalVideoFragmentArgs::class.java.classLoader
            val __resultKey : String?
            if (bundle.containsKey("resultKey")) {
                __resultKey = bundle.getString("resultKey")
                if (__resultKey == null) {
                    throw IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                __resultKey = "personalVideo"
            }
            val __fromNewSub = if (bundle.containsKey("fromNewSub")) {
                // Bundle.getBoolean returns false when the stored value is not a boolean, so a
                // mistyped entry reads as false rather than true.
                bundle.getBoolean("fromNewSub")
            } else {
                true
            }
            return CameraPersonalVideoFragmentArgs(__resultKey,__fromNewSub)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CameraPersonalVideoFragmentArgs {
            val __resultKey : String?
            if (savedStateHandle.contains("resultKey")) {
                __resultKey = savedStateHandle["resultKey"]
                if (__resultKey == null) {
                    throw IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value")
                }
            } else {
                __resultKey = "personalVideo"
            }
            // Unlike the Bundle path, a stored null for fromNewSub throws here, because a
            // SavedStateHandle can hold null under a present key.
            val __fromNewSub :Boolean?
            if (savedStateHandle.contains("fromNewSub")) {
                __fromNewSub = savedStateHandle["fromNewSub"]
                if (__fromNewSub == null) {
                    throw IllegalArgumentException("Argument \"fromNewSub\" of type boolean does not support null values")
                }
            } else {
                __fromNewSub = true
            }
            return CameraPersonalVideoFragmentArgs(__resultKey,__fromNewSub)
        }
    }
}
