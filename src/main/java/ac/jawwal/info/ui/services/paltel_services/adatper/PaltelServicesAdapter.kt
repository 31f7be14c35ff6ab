package ac.jawwal.info.ui.services.paltel_services.adatper

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.services.model.PaltelService

import android.view.ViewGroup

class PaltelServicesAdapter(
    private val callback: (PaltelService) -> Unit,
) : BaseAdapter<PaltelService, PaltelServiceVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : PaltelServiceVH {
        // Every holder gets the same click callback from the fragment.
        return PaltelServiceVH.from(parent, callback)
    }

    override fun onBindViewHolder(holder: PaltelServiceVH, position: Int) {
        holder.bind(getItem(position))
    }

}
