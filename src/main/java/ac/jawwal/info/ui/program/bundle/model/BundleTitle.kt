/*
 * Header row in bundle lists; its title also serves as diffId.
 */
package ac.jawwal.info.ui.program.bundle.model

data class BundleTitle(val title: String = "", val isSubtitle: Boolean = false) : BundleBinding {
    override val diffId: String
        get() = title
}
