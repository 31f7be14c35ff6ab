/*
 * Wraps a callback; onClick forwards the given usage bundle straight to it.
 */
package ac.jawwal.info.ui.program.usage.index.model

class UsageBundleClick(val block: (UsageBundle) -> Unit) {
    fun onClick(item: UsageBundle) = block(item)
}
