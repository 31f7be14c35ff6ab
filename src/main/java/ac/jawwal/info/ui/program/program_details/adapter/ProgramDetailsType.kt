/*
 * Row layout kinds whose ordinals serve as the adapter's view types.
 */
package ac.jawwal.info.ui.program.program_details.adapter

enum class ProgramDetailsType {
    JAWWAL, PALTEL
}
