/*
 * Builds navigation directions to the usage details destination: usageDetails wraps a bundle in a
 * private NavDirections whose arguments getter packs it under the usageBundle key.
 */
package ac.jawwal.info.ui.program.usage.index.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.program.usage.index.model.UsageBundle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class UsageFragmentDirections private constructor() {

    private data class UsageDetails(
        val usageBundle: UsageBundle
    ) : NavDirections {
        override val actionId: Int = R.id.usage_details

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type implementing both is stored
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(UsageBundle::class.java)) {
                    result.putParcelable("usageBundle", usageBundle as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UsageBundle::class.java)) {
                    result.putSerializable("usageBundle", usageBundle as Serializable)
                } else {
                    // This is thrown only when arguments is read, not when the directions object
                    // is created.
                    throw UnsupportedOperationException(
                        UsageBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A new Bundle is built on each read of arguments.
                return result
            }
    }

    companion object {
        fun usageDetails(usageBundle: UsageBundle): NavDirections = UsageDetails(usageBundle)
    }
}
