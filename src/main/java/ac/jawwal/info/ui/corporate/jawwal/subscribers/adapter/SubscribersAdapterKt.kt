/*
 * Diffs subscribers by diffId for identity and by equality for content. It also lets code that
 * changed a LiveData value in place notify observers again by setting the value to itself, on the
 * main thread.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter

import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Subscriber>() {
    override fun areItemsTheSame(oldItem: Subscriber, newItem: Subscriber): Boolean =
    oldItem.diffId == newItem.diffId

    override fun areContentsTheSame(oldItem: Subscriber, newItem: Subscriber): Boolean =
    oldItem == newItem
}

fun <T> MutableLiveData<T>.notifyObserver() {
    this.value = this.value
}
