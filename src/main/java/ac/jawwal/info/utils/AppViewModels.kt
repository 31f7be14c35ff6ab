package ac.jawwal.info.utils

import android.app.Application

import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * View models kept in the application's store, so every activity and fragment gets the same
 * instance for as long as the process lives.
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.appViewModels(): Lazy<VM> =
    ViewModelLazy(VM::class, { requireActivity().application.appViewModelStore() }, {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    })

@MainThread
inline fun <reified VM : ViewModel> ComponentActivity.appViewModels(): Lazy<VM> =
    ViewModelLazy(VM::class, { application.appViewModelStore() }, {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    })

fun Application.appViewModelStore(): ViewModelStore = (this as ViewModelStoreOwner).viewModelStore
