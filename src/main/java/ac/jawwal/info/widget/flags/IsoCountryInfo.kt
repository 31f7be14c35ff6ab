/*
 * Holds one country's ISO codes, calling code, currency and continent as a list item whose diff
 * identity is its name, with a flag looked up from alpha2.
 */
package ac.jawwal.info.widget.flags

import ac.jawwal.info.base.view.DiffItem

data class IsoCountryInfo(
    val name: String = "",
    val numeric: String = "",
    val alpha2: String = "",
    val alpha3: String = "",
    val calling: String = "",
    val currency: String = "",
    val continent: String = "",
    var fractionDigits: Int

) : DiffItem {

    val flagEmoji: String get() = IsoCountries.flag(alpha2)

    override val diffId: Any get() = name

    val filterItems: Array<String>
        get() = arrayOf(name, calling)

}
