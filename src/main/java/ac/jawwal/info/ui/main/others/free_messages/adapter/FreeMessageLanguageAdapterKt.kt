@file:JvmName("FreeMessageLanguageAdapterKt")

package ac.jawwal.info.ui.main.others.free_messages.adapter

import ac.jawwal.info.ui.main.others.free_messages.model.FreeMessageLanguage
import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK = object :
    DiffUtil.ItemCallback<FreeMessageLanguage>() {
    // Rows are matched by language text, so two entries with the same language count as one item.
    override fun areItemsTheSame(
        oldAd: FreeMessageLanguage,
        newAd: FreeMessageLanguage
    ) = oldAd.language == newAd.language

    // Data-class equality includes checked and type, so a changed flag triggers a rebind.
    override fun areContentsTheSame(
        oldAd: FreeMessageLanguage,
        newAd: FreeMessageLanguage
    ) = oldAd == newAd
}
