/*
 * Creates ActiveServiceVH rows and binds each one with the three click callbacks given at
 * construction. BaseAdapter compares list items using DIFF_CALLBACK_ACTIVE.
 */
package ac.jawwal.info.ui.main.services.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.services.model.ActiveService
import android.view.ViewGroup

class ActiveServicesAdapter(
        private val onCancelClick: (ActiveService) -> Unit,
        private val onRenewClick: (ActiveService) -> Unit,
        private val onOpenCloseClick: (ActiveService) -> Unit,
) : BaseAdapter<ActiveService, ActiveServiceVH>(DIFF_CALLBACK_ACTIVE) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveServiceVH =
            ActiveServiceVH.from(parent)

    /**
     * The same callback instances are passed to every row on every bind.
     */
    override fun onBindViewHolder(holder: ActiveServiceVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, onCancelClick, onRenewClick, onOpenCloseClick)
    }
}
