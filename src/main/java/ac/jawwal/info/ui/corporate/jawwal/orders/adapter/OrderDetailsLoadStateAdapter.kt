/*
 * Shows a progress footer for a paged list, driven by the load state that Paging hands it.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ContentLoadingBinding
import ac.jawwal.info.utils.BindingAdapters.visible

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/**
 * Footer of the order numbers list: a progress bar while the next page loads.
 */
class OrderDetailsLoadStateAdapter : LoadStateAdapter<BaseViewHolder<ContentLoadingBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) = BaseViewHolder(
        ContentLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: BaseViewHolder<ContentLoadingBinding>, loadState: LoadState) {
        // By default LoadStateAdapter shows this row for Loading and Error, so on Error the row
        // stays but the bar is hidden.
        holder.binding.progress.visible(loadState is LoadState.Loading)
    }
}
