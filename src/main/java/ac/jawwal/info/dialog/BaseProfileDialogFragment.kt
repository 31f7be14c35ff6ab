/*
 * Profile dialog base that, each time it resumes, sets its window width to the screen width minus
 * 48 passed through FragmentUtils.dpToPx with this context's display metrics, uses wrap-content
 * height, then resumes normally.
 */
package ac.jawwal.info.dialog

import ac.jawwal.info.utils.FragmentUtils
import android.content.res.Resources
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class BaseProfileDialogFragment: DialogFragment() {
    companion object {
        private val TAG = "BaseProfileDialogFragment"
    }

    override fun onResume() {
        dialog?.let {
            it.window?.let { window ->
                val params: WindowManager.LayoutParams = window.attributes

                params.width = Resources.getSystem().displayMetrics.widthPixels - FragmentUtils.dpToPx(48, requireContext().resources.displayMetrics)
                params.height = WindowManager.LayoutParams.WRAP_CONTENT

                // Writing the params back through the setter lets the window apply the changed
                // size.
                window.attributes = params
            }
        }
        super.onResume()
    }

    fun show(fragmentManager: FragmentManager) {
        this.show(fragmentManager, tag)
    }
}
