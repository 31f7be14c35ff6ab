/*
 * Holds one showroom record decoded with kotlinx.serialization and writes it into a
 * RoomItemBinding row. setRoomData is its only behaviour. It sets every view it touches on each
 * call, including visibility, so it can be reapplied to a reused binding.
 */
package ac.jawwal.info.ui.main.others.showrooms.model

import ac.jawwal.info.R
import ac.jawwal.info.databinding.RoomItemBinding
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.theme.ThemeUtil
import android.content.Context
import kotlinx.serialization.Serializable

@Serializable
data class Room(
    val address: String,
    val cityName: String,
    val code: String,
    val countryName: String,
    val description: String,
    val email: String,
    val endDate: String,
    val filesLink: String,
    val isForPublicOnly: Boolean,
    val latitude: String,
    val longitude: String,
    val offersNewSims: Boolean,
    val regionName: String,
    val startDate: String,
    val title: String
) {
    /**
     * When isSmallAndOneItem is true the HTML description is hidden. The email row is hidden in
     * every case, even though its text is set above.
     */
    fun setRoomData(binding: RoomItemBinding, context: Context, isSmallAndOneItem: Boolean) {
        binding.tvRoomTitle.text = title
        binding.tvRoomAddress.text = address
        binding.tvRoomEmail.text = email
        BindingAdapters.setTextHtml(binding.tvRoomDetails, description)
        ThemeUtil.setImageFromTheme(
            binding.ivRoom,
            ThemeUtil.getCurrentTheme(context).supportAndHelpShowroomsIcon, filesLink
        )
        binding.tvRoomSims.text = context.getString(
            if (offersNewSims) R.string.show_rooms_new_sim
            else R.string.show_rooms_sim_unavailable
        )
        // The same accent or subtitle colour tints both the SIM label and its icon, so the two
        // always match.
        binding.tvRoomSims.setTextColor(
            if (offersNewSims) context.getColor(R.color.colorAccent)
            else context.getColor(R.color.card_subtitle)
        )
        binding.ivRoomSims.setColorFilter(
            if (offersNewSims) context.getColor(R.color.colorAccent)
            else context.getColor(R.color.card_subtitle)
        )

        BindingAdapters.visible(binding.tvRoomDetails, !isSmallAndOneItem)
        BindingAdapters.visible(binding.tvRoomEmail, false)
    }
}
