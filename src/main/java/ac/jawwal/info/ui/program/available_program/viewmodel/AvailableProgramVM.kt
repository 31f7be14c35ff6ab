/*
 * Declares a class with no body, members or constructor parameters.
 */
package ac.jawwal.info.ui.program.available_program.viewmodel

class AvailableProgramVM
