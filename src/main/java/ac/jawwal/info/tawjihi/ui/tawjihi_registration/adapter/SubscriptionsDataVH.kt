/*
 * Binds one row of the registration list. It shows the student number and always shows the delete
 * control, whose click passes the row's tawjihiId to the adapter's callback. from inflates the row
 * without attaching it to the parent, as RecyclerView requires.
 */
package ac.jawwal.info.tawjihi.ui.tawjihi_registration.adapter

import ac.jawwal.info.databinding.ItemTawjihiStudentNumberBinding
import ac.jawwal.info.tawjihi.model.SubscriptionsData
import ac.jawwal.info.utils.BindingAdapters.visible
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SubscriptionsDataVH(private val binding: ItemTawjihiStudentNumberBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SubscriptionsData, onDeleteClick: (String) -> Unit) {
        with(binding) {
            studentNumber.text = item.tawjihiId
            delete.visible()
            delete.setOnClickListener {
                // If tawjihiId is null, the click throws NullPointerException instead of calling
                // the callback.
                onDeleteClick(item.tawjihiId!!)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup) : SubscriptionsDataVH {
            val inflater = LayoutInflater.from(parent.context)
            return SubscriptionsDataVH(ItemTawjihiStudentNumberBinding.inflate(inflater, parent, false))
        }
    }
}
