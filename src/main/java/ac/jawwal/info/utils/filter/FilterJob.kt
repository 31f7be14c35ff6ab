/*
 * Keeps the items for which any string from predicate contains the query, ignoring case.
 */
package ac.jawwal.info.utils.filter

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope

class FilterJob<T>(
    scope: CoroutineScope,
    source: LiveData<List<T>>,
    private val predicate: (T) -> Array<String>
) : BaseFilter<List<T>, T>(scope, source) {

    override fun filter(input: List<T>?, query: String?): List<T> {
        var result = input
        // A null query returns the input unchanged. An empty query keeps every item whose
        // predicate returns at least one string.
        if (query != null) {
            result = input?.filter { item ->
                predicate(item).any { it.contains(query, true) }
            }
        }
        // A null input yields an empty list.
        return result ?: emptyList<T>()
    }
}
