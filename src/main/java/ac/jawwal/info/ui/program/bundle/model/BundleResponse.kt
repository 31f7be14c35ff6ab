/*
 * Bundle data root; absent local, others or roaming sections fall back to defaults.
 */
package ac.jawwal.info.ui.program.bundle.model

import kotlinx.serialization.Serializable

@Serializable
data class BundleResponse(
    val local: LocalBundle = LocalBundle(),
    val others: Others = Others(),
    val roaming: Roaming = Roaming(),
) : java.io.Serializable
