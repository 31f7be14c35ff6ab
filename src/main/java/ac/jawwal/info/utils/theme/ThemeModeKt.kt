/*
 * Maps an integer back to its ThemeMode, so 7 gives DEFAULT.
 */
@file:JvmName("ThemeModeKt")

package ac.jawwal.info.utils.theme

fun Int.toThemeMode(): ThemeMode {
    return ThemeMode.values().find { it.value == this } ?: ThemeMode.DEFAULT
}
