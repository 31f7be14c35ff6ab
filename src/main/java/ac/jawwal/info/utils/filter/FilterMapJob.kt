/*
 * Hands all filtering to mapFilter, which gets the raw source value and query, either possibly
 * null.
 */
package ac.jawwal.info.utils.filter

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope

class FilterMapJob<I, T>(
    scope: CoroutineScope,
    source: LiveData<I>,
    private val mapFilter: (I?, String?) -> List<T>
) : BaseFilter<I, T>(scope, source) {

    override fun filter(input: I?, query: String?): List<T> {
        return mapFilter(input, query)
    }

}
