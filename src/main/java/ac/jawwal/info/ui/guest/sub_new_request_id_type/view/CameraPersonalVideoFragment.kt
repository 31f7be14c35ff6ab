package ac.jawwal.info.ui.guest.sub_new_request_id_type.view

/**
 * Same string as the default resultKey in the args and the directions.
 */
const val PERSONAL_VIDEO = "personalVideo"
