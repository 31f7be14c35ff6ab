/*
 * Two regions, each paired with a string value, such as WEST_BANK with "WestBank".
 */
package ac.jawwal.info.ui.main.home.model

enum class Region (val value: String){
    WEST_BANK ("WestBank"), GAZA ("Gaza")
}
