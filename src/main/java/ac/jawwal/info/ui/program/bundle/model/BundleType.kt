package ac.jawwal.info.ui.program.bundle.model

import java.io.Serializable

/**
 * Enum class representing the types of bundles available.
 *
 * @property value The string value associated with each bundle type.
 */
@Suppress("SpellCheckingInspection")
enum class BundleType(val value: String) : Serializable {
    /**
     * Serializable so a type can be stored with its item. Reordering these constants changes their
     * ordinal values.
     */
    MIN("minutes"),
    NET("internet"),
    SMS("sms"),
    OTHER("others")
}
