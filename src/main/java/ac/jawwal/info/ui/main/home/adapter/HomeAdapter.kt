/*
 * Drives the home screen list, where each HomeSection becomes one row. getItemViewType reports the
 * section type's ordinal, and onCreateViewHolder maps that ordinal to a section holder.
 * onBindViewHolder then picks the binding by holder class and casts the section to the matching
 * model.
 */
package ac.jawwal.info.ui.main.home.adapter

import ac.jawwal.info.base.view.DefaultAdapter
import ac.jawwal.info.ui.main.home.model.BalanceSection
import ac.jawwal.info.ui.main.home.model.BundlesSection
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.ui.main.home.model.HomeSection
import ac.jawwal.info.ui.main.home.model.HomeSectionType
import ac.jawwal.info.ui.main.home.model.OffersSection
import ac.jawwal.info.ui.main.home.model.RamadanSection
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class HomeAdapter(private val callback: HomeCallback) : DefaultAdapter<HomeSection, RecyclerView.ViewHolder>() {
    /**
     * Ordinals are used as view types, so every section with the same HomeSectionType shares one
     * holder pool.
     */
    override fun getItemViewType(position: Int): Int = currentList[position].sectionType.ordinal
    /**
     * Any ordinal other than RamadanOFFERS, BUNDLES or OFFERS falls through to the balance holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when {
        viewType == HomeSectionType.RamadanOFFERS.ordinal -> RamadanSectionsVM.from(
            parent, callback
        )

        viewType == HomeSectionType.BUNDLES.ordinal -> SectionBundlesVH.from(parent, callback)
        viewType == HomeSectionType.OFFERS.ordinal -> SectionOffersVH.from(parent, callback)
        else -> SectionBalanceVH.from(parent, callback)
    }

    /**
     * Each cast relies on the section's sectionType matching its class. For example, a BUNDLES
     * section gets a SectionBundlesVH here and is cast to BundlesSection. If a section's type did
     * not match its class, the cast would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when {
        holder is SectionBalanceVH -> holder.bind(currentList[position] as BalanceSection)
        holder is RamadanSectionsVM -> holder.bind(currentList[position] as RamadanSection)
        holder is SectionBundlesVH -> holder.bind(currentList[position] as BundlesSection)
        holder is SectionOffersVH -> holder.bind(currentList[position] as OffersSection)
        else -> {}
    }
}
