/*
 * Theme modes, each tied to an integer code that toThemeMode matches.
 */
package ac.jawwal.info.utils.theme

enum class ThemeMode(val value: Int) {
    NONE(0),
    DEFAULT(1),
    CORPORATE(2),
    CLEAR(3),

    SECONDARY(4),
    LOGIN(5)


}
