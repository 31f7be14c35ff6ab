/*
 * Builds the home screen from the HomeSection list that DefaultAdapter holds as currentList. Each
 * section's sectionType ordinal serves as its view type, and onCreateViewHolder maps that number
 * to a holder class. onBindViewHolder then chooses the bind by the holder's runtime class and
 * casts the item at that position to the model that holder expects. So a section's sectionType
 * must match its model class, or the cast throws ClassCastException. The four skeleton types get
 * placeholder holders that are never bound.
 */
package ac.jawwal.info.ui.paltel_main.home.adapter

import ac.jawwal.info.base.view.DefaultAdapter
import ac.jawwal.info.databinding.LargeCardSkeletonBinding
import ac.jawwal.info.databinding.OfferCardRowSkeletonBinding
import ac.jawwal.info.databinding.QuickAccessRowSkeletonBinding
import ac.jawwal.info.databinding.UserBalanceSkeletonBinding
import ac.jawwal.info.ui.main.home.adapter.RamadanSectionsVM
import ac.jawwal.info.ui.main.home.adapter.SectionBalanceVH
import ac.jawwal.info.ui.main.home.adapter.SectionBundlesVH
import ac.jawwal.info.ui.main.home.adapter.SkeletonVH
import ac.jawwal.info.ui.main.home.adapter.TawjihiSectionVH
import ac.jawwal.info.ui.main.home.model.BalanceSection
import ac.jawwal.info.ui.main.home.model.BundlesSection
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.ui.main.home.model.HomeSection
import ac.jawwal.info.ui.main.home.model.HomeSectionType
import ac.jawwal.info.ui.main.home.model.RamadanSection
import ac.jawwal.info.ui.paltel_main.home.adapter.viewholder.BillsSectionsVH
import ac.jawwal.info.ui.paltel_main.home.adapter.viewholder.HotOffersSectionVH
import ac.jawwal.info.ui.paltel_main.home.adapter.viewholder.QuickAccessSectionVH
import ac.jawwal.info.ui.paltel_main.home.adapter.viewholder.SpeedNoInternetSectionVH
import ac.jawwal.info.ui.paltel_main.home.adapter.viewholder.SpeedNoUsageSectionVH
import ac.jawwal.info.ui.paltel_main.home.adapter.viewholder.SpeedSectionVH
import ac.jawwal.info.ui.paltel_main.home.adapter.viewholder.SpeedSohoNoUsageSectionVH
import ac.jawwal.info.ui.paltel_main.home.model.BillsSection
import ac.jawwal.info.ui.paltel_main.home.model.HotOffersSection
import ac.jawwal.info.ui.paltel_main.home.model.QuickAccessSection
import ac.jawwal.info.ui.paltel_main.home.model.SpeedNoInternetNoUsageSection
import ac.jawwal.info.ui.paltel_main.home.model.SpeedNoInternetSection
import ac.jawwal.info.ui.paltel_main.home.model.SpeedNoUsageSection
import ac.jawwal.info.ui.paltel_main.home.model.SpeedSection
import ac.jawwal.info.ui.paltel_main.home.model.TawjihiSection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PaltelHomeAdapter(
    private val jawwalCallback: HomeCallback
) :
    DefaultAdapter<HomeSection, RecyclerView.ViewHolder>() {
    /**
     * The view type is the enum ordinal, for example 0 for the first HomeSectionType entry.
     * onCreateViewHolder compares against the same ordinals, so the two sides stay consistent
     * however the enum is ordered.
     */
    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return item.sectionType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HomeSectionType.BILLS.ordinal -> BillsSectionsVH.from(parent, jawwalCallback)
            HomeSectionType.SPEED.ordinal -> SpeedSectionVH.from(parent, jawwalCallback)
            // SPEED_NO_INTERNET_NO_USAGE uses SpeedSohoNoUsageSectionVH, which onBindViewHolder
            // binds with a SpeedNoInternetNoUsageSection.
            HomeSectionType.SPEED_NO_INTERNET_NO_USAGE.ordinal -> SpeedSohoNoUsageSectionVH.from(parent, jawwalCallback)
            HomeSectionType.SPEED_NO_USAGE.ordinal -> SpeedNoUsageSectionVH.from(parent, jawwalCallback)
            HomeSectionType.SPEED_NO_INTERNET.ordinal -> SpeedNoInternetSectionVH.from(
                parent,
                jawwalCallback
            )
            HomeSectionType.QUICK_ACCESS.ordinal -> QuickAccessSectionVH.from(
                parent,
                jawwalCallback
            )
            HomeSectionType.OFFERS.ordinal -> HotOffersSectionVH.from(parent, jawwalCallback)
            HomeSectionType.BALANCES.ordinal -> SectionBalanceVH.from(parent, jawwalCallback)
            HomeSectionType.RamadanOFFERS.ordinal -> RamadanSectionsVM.from(parent, jawwalCallback)
            HomeSectionType.BUNDLES.ordinal -> SectionBundlesVH.from(parent, jawwalCallback)
            HomeSectionType.TAWJIHI.ordinal -> TawjihiSectionVH.from(parent, jawwalCallback)
            // Skeleton holders receive a lambda that inflates their placeholder layout into parent
            // without attaching it. No branch below binds a SkeletonVH, so the inflated layout is
            // shown as it is.
            HomeSectionType.OFFERS_SKELETON.ordinal -> SkeletonVH.from {
                OfferCardRowSkeletonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            HomeSectionType.BALANCE_SKELETON.ordinal -> SkeletonVH.from {
                UserBalanceSkeletonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            HomeSectionType.LARGE_CARD_SKELETON.ordinal -> SkeletonVH.from {
                LargeCardSkeletonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            HomeSectionType.QUICK_ACCESS_SKELETON.ordinal -> SkeletonVH.from {
                QuickAccessRowSkeletonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            else -> HotOffersSectionVH.from(parent, jawwalCallback)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder class rather than the view type. A holder class with no branch
        // here, such as SkeletonVH, is left unbound.
        when (holder) {
            is BillsSectionsVH -> {
                // For example, a BILLS section at position 2 got a BillsSectionsVH, so
                // currentList[2] is cast to BillsSection here.
                holder.bind(currentList[position] as BillsSection)
            }
            is SpeedSectionVH -> {
                holder.bind(currentList[position] as SpeedSection)
            }
            is SpeedNoInternetSectionVH -> {
                holder.bind(currentList[position] as SpeedNoInternetSection)
            }
            is SpeedNoUsageSectionVH -> {
                holder.bind(currentList[position] as SpeedNoUsageSection)
            }
            is QuickAccessSectionVH -> {
                holder.bind(currentList[position] as QuickAccessSection)
            }
            is HotOffersSectionVH -> {
                holder.bind(currentList[position] as HotOffersSection)
            }
            is SectionBalanceVH -> {
                holder.bind(currentList[position] as BalanceSection)
            }
            is RamadanSectionsVM -> {
                // RamadanSectionsVM is the holder created for RamadanOFFERS, and it takes a
                // RamadanSection.
                holder.bind(currentList[position] as RamadanSection)
            }
            is SectionBundlesVH -> {
                holder.bind(currentList[position] as BundlesSection)
            }
            is TawjihiSectionVH -> {
                holder.bind(currentList[position] as TawjihiSection)
            }
            is SpeedSohoNoUsageSectionVH -> {
                // Pairs with the SPEED_NO_INTERNET_NO_USAGE branch in onCreateViewHolder.
                holder.bind(currentList[position] as SpeedNoInternetNoUsageSection)
            }
        }
    }
}
