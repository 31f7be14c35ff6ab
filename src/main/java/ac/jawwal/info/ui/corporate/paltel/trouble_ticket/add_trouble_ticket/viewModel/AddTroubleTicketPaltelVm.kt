package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.viewModel

/**
 * Private to this file, so the tag is visible only here.
 */
private const val TAG = "AddTroubleTicketPaltelViewModel"
