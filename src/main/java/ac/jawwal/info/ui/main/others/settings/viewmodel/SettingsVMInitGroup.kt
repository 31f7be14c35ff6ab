package ac.jawwal.info.ui.main.others.settings.viewmodel

// Body of the coroutine launched from initGroup: forwards the loading state.
internal suspend fun SettingsVM.initGroupLoading(it: Boolean) { setLoading(it) }
