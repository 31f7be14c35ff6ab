/*
 * Wraps a Speed in a navigation action for the summary destination: the factory returns a private
 * NavDirections with a fixed action id, whose arguments build a fresh Bundle holding the speed
 * under "speed" on each read.
 */
package ac.jawwal.info.ui.speed_upgrade.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.speed_upgrade.model.Speed
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class SpeedUpgradeFragmentDirections private constructor() {
    private data class SpeedUpgradeSummary(val speed: Speed) : NavDirections {
        override val actionId: Int = R.id.speed_upgrade_summary

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable; a Speed implementing neither throws
                // only when arguments is read, not when the action is built.
                if (Parcelable::class.java.isAssignableFrom(Speed::class.java)) {
                    result.putParcelable("speed", this.speed as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Speed::class.java)) {
                    result.putSerializable("speed", this.speed as Serializable)
                } else {
                    throw UnsupportedOperationException(Speed::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun speedUpgradeSummary(speed: Speed): NavDirections = SpeedUpgradeSummary(speed)
    }
}
