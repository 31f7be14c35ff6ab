package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view

// Passes only the message; the other parameters keep their defaults.
private fun NumberPickerCorporateDialogFragment.addServiceSucceededRelay(): (String) -> Unit =
    this::onAddServiceSucceeded
