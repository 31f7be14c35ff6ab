/*
 * Names two modes, CURRENT_PROGRAM and NEW_PROGRAM, with no further data or behavior.
 */
package ac.jawwal.info.ui.program.program_details.model

enum class ProgramMode { CURRENT_PROGRAM, NEW_PROGRAM }
