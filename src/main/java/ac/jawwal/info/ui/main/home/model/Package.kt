/*
 * Id and name pair, serializable by kotlinx.serialization and Java serialization; both fields have
 * defaults, so either may be absent when decoding.
 */
package ac.jawwal.info.ui.main.home.model

import kotlinx.serialization.Serializable

@Serializable
data class Package(val id: String = "", val name: String = "") :
    java.io.Serializable
