/*
 * Paged list adapter whose fixed type picks one row holder for all rows. A single choice is kept
 * as the chosen position plus its msisdn, and each tap moves it and rebinds the old and new rows.
 * A multiple choice is kept in a LiveData list handed to every multi-choice row.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter

import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.Pair

class SubscribersAdapter(
  val  type : SubscriberAdapterType,
  val callback: GenericClick<Subscriber>?= null,
  val singleSelectionCheck: GenericClick<Boolean>?=null
) : PagingDataAdapter<Subscriber, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    var selectedSubscriptionNumber : String? = null
    /** for single selection */
    var current = -1
    /** for multiple selection */
    var selectedNumbersIDS: MutableLiveData<MutableList<Pair<String,String>>> = MutableLiveData(mutableListOf())

    /**
     * postValue delivers the empty list later on the main thread, while the range change asks
     * every loaded row to rebind.
     */
    fun emptyMultipleSelection(){
        selectedNumbersIDS.postValue(mutableListOf())
        notifyItemRangeChanged(0,itemCount)
    }

    fun allMultipleSelection(){
        notifyItemRangeChanged(0,itemCount)
        singleSelectionCheck?.onClick(true)
    }

    /**
     * Does nothing when no row is chosen, so a second call sends no second false report.
     */
    fun emptySingleSelection(){
        if (current!=-1){
           val old = current
            selectedSubscriptionNumber = null
            current =-1
            notifyItemChanged(old)
            singleSelectionCheck?.onClick(false)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when(type) {
        SubscriberAdapterType.LIST -> SubscriberListVH.from(parent)
        SubscriberAdapterType.MULTIPLE_CHECK -> LinesNumberMultiSelectionVH.from(parent)
        SubscriberAdapterType.SINGLE_CHECK -> SubscriberSingleSelectionVH.from(parent)
        SubscriberAdapterType.MULTIPLE_CHECK_WITH_CALLBACK -> LinesNumberMultiSelectionVH.from(parent)
    }

    /**
     * Each cast holds because onCreateViewHolder built the holder from the same type. A null item,
     * such as a paging placeholder, leaves the row unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(type){
            SubscriberAdapterType.LIST -> {
                getItem(position)?.let {
                    (holder as SubscriberListVH).bind(it, callback)
                }
            }
            SubscriberAdapterType.MULTIPLE_CHECK_WITH_CALLBACK-> {
                getItem(position)?.let {
                    (holder as LinesNumberMultiSelectionVH).bind(it, callback, selectedNumbersIDS)
                }

            }
            SubscriberAdapterType.MULTIPLE_CHECK -> {
                getItem(position)?.let {
                    (holder as LinesNumberMultiSelectionVH).bind(it, callback, selectedNumbersIDS)

                }
            }
            SubscriberAdapterType.SINGLE_CHECK -> {
                getItem(position)?.let { item ->
                    (holder as SubscriberSingleSelectionVH).bind(item,callback,current){ newPosition, id ->
                        singleSelectionCheck?.onClick(true)
                        // Example: with row 2 chosen and a tap on row 5, rows 2 and 5 are marked
                        // for rebind, current becomes 5 and the number becomes row 5's msisdn. The
                        // rebinds run later and read the new current.
                        if (current!=-1){
                            notifyItemChanged(current)
                        }
                        notifyItemChanged(newPosition)
                        current = newPosition
                        selectedSubscriptionNumber = item.msisdn
                    }
                }
            }
        }
    }
}
