/*
 * Tracks overlapping home-screen loads through a DispatchGroup; once the group fires its notify
 * callback, a coroutine is launched that clears the loading state.
 */
package ac.jawwal.info.ui.main.home.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.helpers.DispatchGroup

import android.app.Application

class HomeVMGroup(app: Application) : BaseViewModel(app) {

    private val group = DispatchGroup()

    init {
        group.notify {
            launch {
                setLoading(false)
            }
        }
    }

    fun notify(loading: Boolean) {
        when (loading) {
            // Each finished load leaves the group, and each started one enters it.
            false -> group.leave()
            true -> group.enter()
        }
    }

}
