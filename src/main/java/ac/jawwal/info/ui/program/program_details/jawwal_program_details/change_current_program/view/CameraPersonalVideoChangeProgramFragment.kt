package ac.jawwal.info.ui.program.program_details.jawwal_program_details.change_current_program.view

/**
 * Changing this string changes every place that stores or compares against it.
 */
const val PERSONAL_VIDEO = "personalVideo"
