/*
 * Lists eligible packages as a single-choice RecyclerView. Each row is bound through
 * EligiblePackageViewHolder. A tap stores the row in selectedPosition, reports it to
 * adapterOnClick and rebinds every row, so only the selected row shows its check mark. The check
 * icon is tinted on each bind with the current theme's primary colour, with the default theme's
 * colour as the fallback.
 */
package ac.jawwal.info.ui.program.available_program.adapter

import ac.jawwal.info.databinding.ProgramItemBinding
import ac.jawwal.info.ui.program.program_details.model.EligiblePackage
import ac.jawwal.info.utils.AnimationUtils
import ac.jawwal.info.utils.theme.ThemeUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class EligiblePackageAdapter(
    private val mEligiblePackage: List<EligiblePackage>,
    val adapterOnClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 means no row has been chosen yet, so every row hides its check mark.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProgramItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EligiblePackageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EligiblePackageViewHolder) {
            // adapterPosition is read when the tap happens instead of capturing position, which
            // can be stale for a recycled holder.
            holder.binding.programItemRoot.setOnClickListener {
                selectedPosition = holder.adapterPosition
                adapterOnClick(holder.adapterPosition)
                notifyDataSetChanged()
            }

            if (position == selectedPosition) {
                // The fade runs only when the icon is not already visible, so rebinding the
                // selected row does not replay the animation.
                if (holder.binding.ivCheck.visibility != View.VISIBLE) {
                    AnimationUtils.fade(holder.binding.ivCheck, true)
                }
            } else {
                holder.binding.ivCheck.visibility = View.INVISIBLE
            }

            holder.bind(mEligiblePackage[position])
            holder.binding.ivCheck.context?.let {
                ThemeUtil.setTintColor(
                    holder.binding.ivCheck,
                    ThemeUtil.getCurrentTheme(it).primarySolidColor.hex,
                    ThemeUtil.getDefaultTheme().primarySolidColor.hex
                )
            }
        }
    }

    override fun getItemCount(): Int = mEligiblePackage.size
}
