/*
 * Carries the four optional Ramadan campaign arguments between a Bundle, a SavedStateHandle and
 * this data class, always under the same four keys. Because the keys match, each reader gets back
 * what any writer stored. Every value is a nullable string.
 */
package ac.jawwal.info.ui.ramadan_campaign.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * RamadanCampaignVM reads "campaignName" and "screenTitle" from its SavedStateHandle.
 */
data class RamadanCampaignFragmentArgs(
  val campaignName: String? = null,
  val screenTitle: String? = null,
  val offerId: String? = null,
  val campaignID: String? = null
) : NavArgs {
  /**
   * Every key is written, null values included, so a later fromBundle finds all four keys present.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("campaignName", this.campaignName)
    result.putString("screenTitle", this.screenTitle)
    result.putString("offerId", this.offerId)
    result.putString("campaignID", this.campaignID)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("campaignName", this.campaignName)
    result.set("screenTitle", this.screenTitle)
    result.set("offerId", this.offerId)
    result.set("campaignID", this.campaignID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RamadanCampaignFragmentArgs {
      // Sets this class's loader on the bundle before any value is read.
      bundle.setClassLoader(RamadanCampaignFragmentArgs::class.java.classLoader)
      // A missing key gives null, and so does a key stored with a null value.
      val __campaignName : String? = if (bundle.containsKey("campaignName")) bundle.getString("campaignName") else null
      val __screenTitle : String? = if (bundle.containsKey("screenTitle")) bundle.getString("screenTitle") else null
      val __offerId : String? = if (bundle.containsKey("offerId")) bundle.getString("offerId") else null
      val __campaignID : String? = if (bundle.containsKey("campaignID")) bundle.getString("campaignID") else null
      return RamadanCampaignFragmentArgs(__campaignName, __screenTitle, __offerId, __campaignID)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RamadanCampaignFragmentArgs {
      // Applies the same rule as fromBundle to a handle, so a ViewModel can rebuild these
      // arguments from its own SavedStateHandle.
      val __campaignName : String? = if (savedStateHandle.contains("campaignName")) savedStateHandle["campaignName"] else null
      val __screenTitle : String? = if (savedStateHandle.contains("screenTitle")) savedStateHandle["screenTitle"] else null
      val __offerId : String? = if (savedStateHandle.contains("offerId")) savedStateHandle["offerId"] else null
      val __campaignID : String? = if (savedStateHandle.contains("campaignID")) savedStateHandle["campaignID"] else null
      return RamadanCampaignFragmentArgs(__campaignName, __screenTitle, __offerId, __campaignID)
    }
  }
}
