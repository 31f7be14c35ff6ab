/*
 * Lets a fragment hand a selected FilterPackage back to its listener.
 */
package ac.jawwal.info

import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.FilterPackage

interface FragmentCallback {
    fun onDataSent(filterPackage: FilterPackage)
}
