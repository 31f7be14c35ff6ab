package ac.jawwal.info.widget

import android.content.Context
import android.util.AttributeSet

/** The app's on/off switch: Material's switch. */
class SwitchMaterial @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : com.google.android.material.switchmaterial.SwitchMaterial(context, attrs)
