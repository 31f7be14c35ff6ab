/*
 * Binds ActiveService entries to ServiceVH rows. Each row gets the deactivate callback plus the
 * corporate and background flags fixed at construction, which default to non-corporate with the
 * background shown.
 */
package ac.jawwal.info.ui.main.services.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.services.model.ActiveService
import ac.jawwal.info.ui.main.services.model.ActiveServiceClick

import android.view.ViewGroup

class ServicesAdapter(
    private val deactivateCallback: ActiveServiceClick,
    private val isCorporate: Boolean = false,
    private val showBackground: Boolean = true
) : BaseAdapter<ActiveService, ServiceVH>(DIFF_CALLBACK) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServiceVH =
        ServiceVH.from(parent)

    override fun onBindViewHolder(holder: ServiceVH, position: Int) {
        val item = getItem(position)
        holder.bind(
            item,
            isLast = position == currentList.size - 1,
            deactivateCallback = deactivateCallback,
            isCorporate = isCorporate,
            showBackground = showBackground
        )
    }
}
