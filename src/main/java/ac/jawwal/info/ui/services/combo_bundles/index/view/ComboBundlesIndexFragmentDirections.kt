/*
 * Provides the single argument-free navigation action to the main destination, reached only
 * through the companion.
 */
package ac.jawwal.info.ui.services.combo_bundles.index.view

import ac.jawwal.info.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ComboBundlesIndexFragmentDirections private constructor() {
  companion object {
    fun main(): NavDirections = ActionOnlyNavDirections(R.id.main)
  }
}
