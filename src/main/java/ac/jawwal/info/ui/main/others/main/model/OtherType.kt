/*
 * Names the kinds of entries in the others list, each with a string value.
 */
package ac.jawwal.info.ui.main.others.main.model

import java.io.Serializable

enum class OtherType constructor(val value: String) : Serializable {
    /**
     * This value is plural, unlike the constant's name.
     */
    OTHER("OTHERS"),
    APPS("APPS"),

    SHARE("SHARE"),
    CORP("CORP"),
    WHATSAPP("WHATSAPP"),
    MESSENGER("MESSENGER"),
}
