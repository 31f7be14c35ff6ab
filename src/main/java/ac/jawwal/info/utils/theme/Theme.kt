/*
 * Names the theme variants; Serializable lets values be Java-serialized.
 */
package ac.jawwal.info.utils.theme

import java.io.Serializable

enum class Theme : Serializable {
    DEFAULT,
    CORPORATE,
    CORPORATE_ERROR,
    WHITE,
    JAWWAL_PAY

}
