/*
 * Combines a LiveData source with a debounced text query and publishes the filtered result as
 * distance. An emission from either input rebuilds a Pair that keeps the latest value of the other
 * input. The pair is passed to filter(). setupWithFilter sends every SearchView text change to
 * applyQuery, which posts the query only after 300 ms with no newer change.
 */
package ac.jawwal.info.utils.filter

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseFilter<I, T>(
    protected val scope: CoroutineScope,
    private val source: LiveData<I>
) {
    private val _query = MutableLiveData<String>()

    /**
     * Either half of the pair stays null until its own LiveData first emits, and filter() must
     * accept those nulls.
     */
    private val pairs = MediatorLiveData<Pair<I?, String?>>()

    private var searchJob: Job? = null

    val distance: LiveData<List<T>>

    init {
        pairs.addSource(source) {
            pairs.value = Pair(it, pairs.value?.second)
        }
        pairs.addSource(_query) {
            pairs.value = Pair(pairs.value?.first, it)
        }

        // The mapping runs only while distance has an active observer, because the mediator
        // subscribes to its sources only then.
        distance = pairs.map { filter(it.first, it.second) }
    }

    fun applyQuery(query: String?) {
        searchJob?.cancel()
        // Debounce: only the last query within the delay is posted
        searchJob = scope.launch {
            delay(SEARCH_DEBOUNCED)
            // postValue is used because it can be called from any thread, whatever dispatcher the
            // scope uses.
            _query.postValue(query)
        }

    }

    abstract fun filter(input: I?, query: String?): List<T>

    companion object {
        @JvmName("setupWithFilterOf") fun <I, T> setupWithFilter(searchView: SearchView, filter: BaseFilter<I, T>) = searchView.setupWithFilter(filter)

        fun <I, T> SearchView.setupWithFilter(filter: BaseFilter<I, T>) {
            this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit to the SearchView's default handling, since
                    // each text change has already applied the query.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {

                    Timber.d("onQueryTextChange: $newText")
                    filter.applyQuery(newText)

                    return true
                }
            })
        }

        private const val SEARCH_DEBOUNCED = 300L
    }
}
