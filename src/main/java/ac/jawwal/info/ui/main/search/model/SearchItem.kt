/*
 * Search entry whose fields all have defaults, so JSON lacking a key still decodes; searchFileName
 * gives the entries' file path.
 */
package ac.jawwal.info.ui.main.search.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchItem(
    val array: List<String> =  listOf(),
    val routeKey: String = "",
    var routeID: Int = 0,
    val roles: List<Int> = listOf(),
    val word_ar: String = "",
    val word_en: String = "",
    var isSelected:Boolean = false) {
    companion object{
        const val searchFileName="search/search.json"
    }
}
