/*
 * Fills one available-service row from a ServiceItem. It picks the image source, sets the title
 * from a string resource, gives the name a fixed top padding and sends row clicks to the callback.
 * The from factory inflates the layout without attaching it to the parent, because RecyclerView
 * attaches item views itself.
 */
package ac.jawwal.info.ui.main.services.adapter

import ac.jawwal.info.databinding.ItemAvailableServiceBinding
import ac.jawwal.info.ui.main.services.model.ServiceClick
import ac.jawwal.info.ui.main.services.model.ServiceItem
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.theme.ThemeUtil

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class OtherServicesVH(private val binding: ItemAvailableServiceBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val context: Context = itemView.context

    fun bind(bundle: ServiceItem, callback: ServiceClick?) {
        // A non-null icon is passed to ThemeUtil as both of its string arguments. The run block
        // loads iconRes only when icon is null, so an empty icon string still takes the theme
        // path.
        bundle.icon?.apply {
            ThemeUtil.setImageFromTheme(binding.image, this, this, false)
        }?:run{
            binding.image.loadImage(bundle.iconRes)
        }
        Log.d("bundle.icon",bundle.icon.toString())
        // A null titleRes leaves content null, so the name shows empty text.
        var content: String? = bundle.titleRes?.let {
            context.getString(it)
        }
        binding.name.apply {
            text = content
            val fragmentUtils: FragmentUtils = FragmentUtils
            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            // Only the top padding changes: 16dp converted by dpToPx with this screen's display
            // metrics. The other edges keep their current values.
            setPadding(paddingLeft, fragmentUtils.dpToPx(16, displayMetrics), paddingRight, paddingBottom)
        }

        binding.root.setOnClickListener {
            callback?.onClick(bundle)
        }
    }

    companion object {
        fun from(parent: ViewGroup): OtherServicesVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemAvailableServiceBinding.inflate(layoutInflater, parent, false)
            return OtherServicesVH(binding)
        }
    }
}
