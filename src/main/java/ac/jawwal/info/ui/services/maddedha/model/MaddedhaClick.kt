/*
 * Wraps a lambda so a row click can pass its bundle model to a handler.
 */
package ac.jawwal.info.ui.services.maddedha.model

class MaddedhaClick(val block: (MaddedBundleModel) -> Unit) {
    fun onClick(item: MaddedBundleModel) = block(item)
}
