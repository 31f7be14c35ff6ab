/*
 * Language choices, each carrying a fixed count string; the enum is Java-serializable.
 */
package ac.jawwal.info.ui.main.others.free_messages.model

import java.io.Serializable

enum class LanguageType(val count:String):Serializable {
    ARABIC("240"),ENGLISH("660")
}
