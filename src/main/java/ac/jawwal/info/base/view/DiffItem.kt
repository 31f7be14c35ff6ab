/*
 * Declares the identity key and equality that the shared diff rule compares.
 */
package ac.jawwal.info.base.view

interface DiffItem {
    val diffId: Any
    override fun equals(other: Any?): Boolean
}
