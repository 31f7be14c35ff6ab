/*
 * Feeds paged subscriber data from the view model into the dialog's adapter, keeping rows
 * according to the dialog's selection type. Each emission hides the loading progress, then filters
 * non-null data by statusId and hands it to submitData. Because of collectLatest, a newer emission
 * cancels the previous block while it is still suspended.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view

import ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel.SubscribersVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.MultipleSelectionApiType
import ac.jawwal.info.utils.BindingAdapters
import android.util.Log
import androidx.paging.filter
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

internal suspend fun collectSubscribers(vm: SubscribersVM,fragment: NumberPickerCorporateDialogFragment)= vm.subscribers.collectLatest { data ->


    BindingAdapters.visible(fragment.binding.loading.progress,false)
    // A null emission leaves the adapter unchanged, but the progress view is still hidden.
    if (data != null) {
        when (fragment.multipleSelectionApiType) {

            // RECONNECT keeps only statusId 1 and DISCONNECT only statusId 0; any other type
            // submits every row unfiltered.
            MultipleSelectionApiType.RECONNECT -> {
                // The empty-snapshot check only decides whether adapter contents are logged; both
                // branches submit the same data.
                if (fragment.adapter.snapshot().isEmpty()){
                    fragment.adapter.submitData(data.filter { it.statusId==1  })
                    Log.d("asas",fragment.adapter.snapshot().items.toString())
                } else {
                    fragment.adapter.submitData(data.filter { it.statusId==1  })
                }

            }
            MultipleSelectionApiType.DISCONNECT -> {
                if (fragment.adapter.snapshot().isEmpty()){
                    fragment.adapter.submitData(data.filter { it.statusId==0  })
                    Log.d("asas",fragment.adapter.snapshot().items.toString())

                } else {
                    fragment.adapter.submitData(data.filter { it.statusId==0  })
                }

            }
            else -> {
                if (fragment.adapter.snapshot().isEmpty()){
                    fragment.adapter.submitData(data )
                    Log.d("hhhhhh",fragment.adapter.snapshot().size.toString())
                    Timber.d(fragment.adapter.snapshot().size.toString())

                } else {
                    fragment.adapter.submitData(data)
                }
            }

        }

    }

}
