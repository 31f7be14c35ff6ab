/*
 * Wraps a lambda so that onClick forwards each item straight to it.
 */
package ac.jawwal.info.ui.main.others.rating.model

class GenericClick<in T>(val block: (T) -> Unit) {
    fun onClick(item: T) = block(item)
}
