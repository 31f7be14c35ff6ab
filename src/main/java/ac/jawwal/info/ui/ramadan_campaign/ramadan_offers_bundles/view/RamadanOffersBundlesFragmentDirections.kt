/*
 * Builds the navigation action to the Ramadan bundles screen, carrying a category and a title as
 * string arguments.
 */
package ac.jawwal.info.ui.ramadan_campaign.ramadan_offers_bundles.view

import ac.jawwal.info.R
import android.os.Bundle
import androidx.navigation.NavDirections

class RamadanOffersBundlesFragmentDirections private constructor() {
  private data class RamadanBundles(
    val category: String = "",
    val title: String = ""
  ) : NavDirections {
    /**
     * Both values default to empty strings, so an argument left out arrives as an empty string,
     * never null.
     */
    override val actionId: Int = R.id.ramadan_bundles

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Read back by RamadanBundlesFragmentArgs under the same keys.
        result.putString("category", this.category)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun ramadanBundles(category: String = "", title: String = ""): NavDirections =
        RamadanBundles(category, title)
  }
}
