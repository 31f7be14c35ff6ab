/*
 * Wraps a lambda so a clicked IsoCountryInfo item is passed straight to it.
 */
package ac.jawwal.info.ui.services.selected_numbers.model

import ac.jawwal.info.widget.flags.IsoCountryInfo

class IsoCountryClick(val block: (IsoCountryInfo) -> Unit) {
    fun onClick(item: IsoCountryInfo) = block(item)
}
