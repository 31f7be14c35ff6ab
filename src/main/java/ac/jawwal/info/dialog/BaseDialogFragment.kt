/*
 * Base dialog that resizes its window on every resume to a fixed pixel margin narrower than the
 * screen with content height, then resumes normally, and adds a show overload needing only a
 * fragment manager.
 */
package ac.jawwal.info.dialog

import android.content.res.Resources
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class BaseDialogFragment: DialogFragment() {


    companion object{
        private val TAG = "BaseDialogFragment"


    }


    override fun onResume() {
        dialog?.let {
            dialog?.window?.let {
                val window = dialog?.window
                val params = window?.attributes as WindowManager.LayoutParams


                // This uses whole-device metrics and a raw pixel margin, so a 1080-pixel-wide
                // screen gives an 830-pixel dialog at any density.
                params.width = Resources.getSystem().displayMetrics.widthPixels - 250
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = params
            }
        }
        // Call super onResume after sizing
        super.onResume()


    }

    fun show(fragmentManager: FragmentManager){
        this.show(fragmentManager,tag)
    }


}
