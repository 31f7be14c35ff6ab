/*
 * Shows a list of product sections, each in one of five row layouts, and reports clicks on any row
 * through onItemClick. getItemViewType picks a layout code from hasValue, the section type and how
 * many attributes or products are filled. onCreateViewHolder turns that code into the matching
 * holder, and onBindViewHolder binds it by its class. BaseAdapter gets SECTIONS_DIFF_CALLBACK to
 * work out list updates.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.DisplayedProductSection
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.DisplayedProductSectionType

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class IctSectionsAdapter(
    private val onItemClick: (DisplayedProductSection) -> Unit
) : BaseAdapter<DisplayedProductSection, RecyclerView.ViewHolder>(SECTIONS_DIFF_CALLBACK) {

    companion object {
        private const val EMPTY_SECTION = 0
        private const val SINGLE_ATTRIBUTES_FILLED_SECTION = 1
        private const val MULTI_ATTRIBUTES_FILLED_SECTION = 2
        private const val SINGLE_PRODUCT_FILLED_SECTION = 3
        private const val MULTI_PRODUCT_FILLED_SECTION = 4
    }

    /**
     * Empty sections are checked first, whatever their type. For an attribute section, exactly one
     * attribute with a non-null selectedValue gives the single layout. Any other count goes to the
     * multi layout, including zero or a null attributes list. For example, three attributes with
     * two selected give MULTI_ATTRIBUTES_FILLED_SECTION.
     */
    override fun getItemViewType(position: Int): Int {
        val section = getItem(position)
        return when {
            !section.hasValue -> EMPTY_SECTION
            section.type == DisplayedProductSectionType.ATTRIBUTE.value -> {
                if (section.attributes?.filter {
                        it.selectedValue != null
                    }?.size == 1) {
                    SINGLE_ATTRIBUTES_FILLED_SECTION
                } else {
                    MULTI_ATTRIBUTES_FILLED_SECTION
                }
            }
            else -> {
                // Any non-attribute section with exactly one product gets the single layout. A
                // null section, null products or any other size falls to the multi layout.
                if (section.section?.products?.size == 1) {
                    SINGLE_PRODUCT_FILLED_SECTION
                } else {
                    MULTI_PRODUCT_FILLED_SECTION
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any unknown code falls back to the multi-product holder, so this never fails on an
        // unexpected view type.
        return when (viewType) {
            EMPTY_SECTION -> IctEmptySectionVH.from(parent)
            SINGLE_ATTRIBUTES_FILLED_SECTION -> IctSingleAttributesSectionVH.from(parent)
            MULTI_ATTRIBUTES_FILLED_SECTION -> IctMultiAttributesSectionVH.from(parent)
            SINGLE_PRODUCT_FILLED_SECTION -> IctSingleProductionSectionVH.from(parent)
            MULTI_PRODUCT_FILLED_SECTION -> IctMultiProductionSectionVH.from(parent)
            else -> IctMultiProductionSectionVH.from(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding goes by the holder's class rather than by position, and every holder gets the
        // same click callback.
        when (holder) {
            is IctEmptySectionVH -> holder.bind(getItem(position), onItemClick)
            is IctSingleAttributesSectionVH -> holder.bind(getItem(position), onItemClick)
            is IctMultiAttributesSectionVH -> holder.bind(getItem(position), onItemClick)
            is IctSingleProductionSectionVH -> holder.bind(getItem(position), onItemClick)
            is IctMultiProductionSectionVH -> holder.bind(getItem(position), onItemClick)
        }
    }

}
