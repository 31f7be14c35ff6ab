/*
 * Immutable value holder grouping a name, destination, graph and optional service type, with
 * value-based equality.
 */
package ac.jawwal.info.ui.services.bundle_purchase.model

import ac.jawwal.info.ui.services.details.model.ServiceType

/**
 * Omitting serviceType needs a named graph argument, since graph follows the defaulted parameter.
 */
data class BundlePurchaseBundleType(
    val nameRes: Int,
    val destId: Int,
    val serviceType: ServiceType? = null,
    val graph: Int
)
