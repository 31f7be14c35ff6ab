/*
 * Diff rules for the language list. Rows match by their language string, and they count as
 * unchanged only when every field, including checked and type, is equal. JvmName fixes the
 * generated Java class name.
 */
@file:JvmName("FreeMessageLanguageAdapterKt")

package ac.jawwal.info.ui.main.others.free_messages.adapter

import ac.jawwal.info.ui.main.others.free_messages.model.FreeMessageLanguage
import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK = object :
    DiffUtil.ItemCallback<FreeMessageLanguage>() {
    override fun areItemsTheSame(
        oldItem: FreeMessageLanguage,
        newItem: FreeMessageLanguage
    ) = oldItem.language == newItem.language

    override fun areContentsTheSame(
        oldItem: FreeMessageLanguage,
        newItem: FreeMessageLanguage
    ) = oldItem == newItem
}
