/*
 * Wraps a callback so a click hands the chosen Country to it.
 */
package ac.jawwal.info.ui.services.national.model

class CountryClick(
    val block: (Country) -> Unit
) {

    fun onClick(item: Country) = block(item)
}
