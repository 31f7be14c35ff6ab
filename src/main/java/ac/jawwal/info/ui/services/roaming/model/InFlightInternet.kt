/*
 * Pairs an optional list of in-flight bundles with a country; missing fields decode as null.
 */
package ac.jawwal.info.ui.services.roaming.model

import kotlinx.serialization.Serializable

@Serializable
data class InFlightInternet(
    val listOfBundles: List<InFlightBundle>? = null,
    val country: InFlightCountry? = null
): java.io.Serializable
