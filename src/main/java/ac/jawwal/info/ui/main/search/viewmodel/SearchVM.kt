/*
 * Loads a bundled JSON list of search items from the app assets and publishes a filtered copy
 * through searchList. searchJsonList is parsed lazily, so the first filter call pays for the asset
 * read. filter passes the query and customer to filterRouteBasedOnArrayOfSynonyms, copies the
 * matches, drops the direct-debit entry for ineligible customers and posts the result.
 */
package ac.jawwal.info.ui.main.search.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.helpers.BuildConfiguration
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.search.model.SearchItem
import ac.jawwal.info.ui.main.search.model.filterRouteBasedOnArrayOfSynonyms
import ac.jawwal.info.utils.direction.Routes
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.IOException
import kotlinx.serialization.builtins.ListSerializer

class SearchVM(
        app: Application,
) : BaseViewModel(app) {
    private val _searchList = MutableLiveData<List<SearchItem>>()
    val searchList: LiveData<List<SearchItem>> = _searchList

    /**
     * The asset is read into one buffer sized by available(); on IOException the text stays empty
     * and is still passed to the decoder.
     */
    val searchJsonList: List<SearchItem> by lazy {
        val stream = app.assets.open("search/search.json")
        var text = ""
        try {
            val size = stream.available()
            val buffer = ByteArray(size)
            stream.read(buffer, 0, size)
            text = String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            // an unreadable asset is decoded as empty text
        } finally {
            stream.close()
        }
        BuildConfiguration.json.decodeFromString(ListSerializer(SearchItem.serializer()), text)
    }

    init {
        fetchSearchList()
    }

    private fun fetchSearchList() {
        launch {
            // parses the bundled search list in the background; the result is not kept
            val stream = app.assets.open("search/search.json")
            var text = ""
            try {
                val size = stream.available()
                val buffer = ByteArray(size)
                stream.read(buffer, 0, size)
                text = String(buffer, Charsets.UTF_8)
            } catch (e: IOException) {
            } finally {
                stream.close()
            }
            BuildConfiguration.json.decodeFromString(ListSerializer(SearchItem.serializer()), text)
        }
    }

    /**
     * Nothing is posted when customerInfo is null, so observers keep the previous list; postValue
     * allows calls from any thread.
     */
    fun filter(customerInfo: CustomerInfo?, query: String) {
        customerInfo?.let { info ->
            searchJsonList.filterRouteBasedOnArrayOfSynonyms(query, info).also { filteredList ->
                mutableListOf<SearchItem>().apply {
                    addAll(filteredList)
                }.also { newList ->
                    if (!info.isDirectDebitEligible) {
                        // Only the first entry with the direct-debit route id is removed, e.g. [A,
                        // DD, B] becomes [A, B].
                        val index = newList.indexOfFirst { it.routeID == Routes.DIRECT_DEBIT_SERVICE.routeId }

                        if (index != -1) {
                            newList.removeAt(index)
                        }
                    }

                    _searchList.postValue(newList)
                }
            }
        }
    }
}
