package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view

// Passes only the message; the click listener keeps its default.
private fun NumberPickerCorporateDialogFragment.showMessageRelay(): (String) -> Unit =
    this::showMessage
