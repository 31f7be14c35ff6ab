/*
 * Enumerates the two row kinds, TITLE and ITEM, for bundle display.
 */
package ac.jawwal.info.ui.program.bundle.model

enum class BundleVHType {TITLE, ITEM}
