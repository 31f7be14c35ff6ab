/*
 * Adds an enabled back-press handler bound to the fragment's view lifecycle, so the view must
 * already exist when it is called.
 */
package com.solvera.gateway.utils

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

object FragmentUtils {

    fun Fragment.onBackPress(callback: () -> Unit) {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    callback()
                }
            }
        )
    }
}
