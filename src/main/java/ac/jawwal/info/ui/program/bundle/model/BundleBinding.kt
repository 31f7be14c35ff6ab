package ac.jawwal.info.ui.program.bundle.model

import ac.jawwal.info.base.view.DiffItem

/**
 * Common type for the bundle titles and items shown in one adapter list,
 * extending [DiffItem].
 */
interface BundleBinding : DiffItem
