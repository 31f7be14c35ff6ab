/*
 * Names the two row layouts; the adapter uses their ordinals as view types.
 */
package ac.jawwal.info.ui.program.program_details.paltel_program_details.adapter

enum class ProgramDetailsType {
    JAWWAL, PALTEL
}
