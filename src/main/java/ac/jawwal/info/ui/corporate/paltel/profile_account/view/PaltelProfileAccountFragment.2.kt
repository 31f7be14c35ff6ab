package ac.jawwal.info.ui.corporate.paltel.profile_account.view

/**
 * A file-private log tag, so other files may define their own TAG.
 */
private const val TAG = "PaltelProfileAccountFragment"
