/*
 * Builds the navigation action that opens the follow-up details screen and carries an optional
 * FollowUpFixedItem with it. Callers get a NavDirections from the companion factory. The private
 * data class supplies the action id and packs the item into a Bundle when navigation reads its
 * arguments.
 */
package ac.jawwal.info.ui.main.others.follow_up_fixed.main.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.main.others.follow_up_fixed.main.model.FollowUpFixedItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class FollowUpFixedFragmentDirections private constructor() {
  private data class ActionToFollowUpFixedDetails(
    public val followUpItem: FollowUpFixedItem? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_follow_up_fixed_details

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The item is stored under the key "follow_up_item" as a Parcelable if its class
        // implements Parcelable, and otherwise as a Serializable. If it is neither, the Bundle
        // stays empty. A null item is stored as null.
        if (Parcelable::class.java.isAssignableFrom(FollowUpFixedItem::class.java)) {
          result.putParcelable("follow_up_item", this.followUpItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FollowUpFixedItem::class.java)) {
          result.putSerializable("follow_up_item", this.followUpItem as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionToFollowUpFixedDetails(followUpItem: FollowUpFixedItem? = null): NavDirections =
        ActionToFollowUpFixedDetails(followUpItem)
  }
}
