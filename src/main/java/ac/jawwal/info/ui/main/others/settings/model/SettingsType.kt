/*
 * Kinds of settings entries, each with a string value equal to its constant name.
 */
package ac.jawwal.info.ui.main.others.settings.model

import java.io.Serializable

/**
 * java.io.Serializable lets a constant be written with Java serialization.
 */
enum class SettingsType(val value: String):Serializable {
    INTERNET_SETTINGS("INTERNET_SETTINGS"),
    LANGUAGE("LANGUAGE"),
    THEME("THEME"),
    SWITCH_NUMBER("SWITCH_NUMBER"),
    DEVICE_MANAGEMENT("DEVICE_MANAGEMENT"),
    CARD_MANAGEMENT("CARD_MANAGEMENT"),
}
