/*
 * Home section tagged BUNDLES that wraps a list of bundle type items.
 */
package ac.jawwal.info.ui.main.home.model

import ac.jawwal.info.ui.program.bundle.model.BundleTypeItem

data class BundlesSection(
    val items: List<BundleTypeItem>
) : HomeSection(HomeSectionType.BUNDLES)
