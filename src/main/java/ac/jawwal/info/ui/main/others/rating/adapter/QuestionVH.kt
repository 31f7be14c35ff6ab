/*
 * Shows one rating question in a list row: its text, a star bar, and an emoji with a caption that
 * grades the chosen number of stars. bind chooses between two modes. The editable mode writes bar
 * changes back into the Question and reports them to a callback, and the read-only mode shows the
 * previous rating. Both modes grade stars only for questions with a range of 5, 7 or 10, splitting
 * each range into not bad, very good and great bands. The holder mutates the Question passed to
 * it, so the adapter's item carries the latest star count.
 */
package ac.jawwal.info.ui.main.others.rating.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.QuestionItemBinding
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.ui.main.others.rating.model.Question
import ac.jawwal.info.utils.theme.ThemeUtil

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlin.math.ceil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class QuestionVH(binding: QuestionItemBinding) : BaseViewHolder<QuestionItemBinding>(binding) {

    companion object {
        /**
         * Inflates the row without attaching it to the parent, because RecyclerView attaches rows
         * itself.
         */
        fun from(parent: ViewGroup): QuestionVH {
            val binding = QuestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return QuestionVH(binding)
        }
    }

    /**
     * @param item Represent the Question
     * @param starChangeValue on star change call back, return the question index
     */
    fun bind(item: Question, starChangeValue: GenericClick<Int>?) {
        binding.title.text = item.question
        // canUpdate selects the editable newRatingBar; otherwise setRatings shows oldRatingBar
        // filled with oldRating.
        if (item.canUpdate) {
            binding.oldRatingBar.visibility = View.GONE
            binding.newRatingBar.visibility = View.VISIBLE
            // Restores the bar's original fill, because setRatings replaces it when the same
            // holder was last used for a read-only question.
            binding.newRatingBar.fillDrawable = defaultFillDrawable
            binding.newRatingBar.maxCount = item.range
            binding.newRatingBar.count = item.starValue
            binding.title.text = item.question
            setRating(item)
            // On each change the new count is stored in item.starValue (0 if the bar is null) and
            // the emoji is regraded. The row's layout position is then passed to the callback as
            // the question index.
            binding.newRatingBar.setOnRatingChangeListener { ratingBar, preCount, curCount ->
                item.starValue = ratingBar?.count ?: 0
                setRating(item)
                starChangeValue?.onClick(layoutPosition)
            }
            ThemeUtil.setBackgroundTinColor(
                binding.newRatingBar,
                currentTheme.primarySolidColor.hex,
                defaultTheme.primarySolidColor.hex
            )
        } else {
            setRatings(item)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setRating(item: Question) {
        val stars = item.starValue
        // Zero means no star has been picked yet, so the emoji and caption are cleared.
        if (stars == 0) {
            binding.emoji.text = ""
            binding.emojiDescription.text = ""
            return
        }
        // The range is only compared against 5, 7 and 10 below, and any other range falls through
        // to an empty caption.
        val range = ceil(item.range.toDouble()).toInt()
        binding.title.text = item.question
        // Each branch sets the emoji as a side effect and yields the caption string. For example,
        // range 10 with 8 stars skips the range-5 branches, fails stars >= 9, matches stars >= 7
        // and shows very good. Range 5 with 4 stars matches stars > 3 and shows great.
        binding.emojiDescription.text = when {
            stars > 3 && range == 5 -> {
                binding.emoji.text = context.getString(R.string.emoji_great)
                binding.emojiDescription.context.getString(R.string.great_emoji)
            }
            stars == 3 && range == 5 -> {
                binding.emoji.text = context.getString(R.string.emoji_very_good)
                binding.emojiDescription.context.getString(R.string.very_good)
            }
            stars < 3 && range == 5 -> {
                binding.emoji.text = context.getString(R.string.emoji_not_bad)
                binding.emojiDescription.context.getString(R.string.not_bad)
            }
            stars >= 9 && range == 10 -> {
                binding.emoji.text = context.getString(R.string.emoji_great)
                binding.emojiDescription.context.getString(R.string.great_emoji)
            }
            stars >= 7 && range == 10 -> {
                binding.emoji.text = context.getString(R.string.emoji_very_good)
                binding.emojiDescription.context.getString(R.string.very_good)
            }
            stars < 7 && range == 10 -> {
                binding.emoji.text = context.getString(R.string.emoji_not_bad)
                binding.emojiDescription.context.getString(R.string.not_bad)
            }
            stars >= 5 && range == 7 -> {
                binding.emoji.text = context.getString(R.string.emoji_great)
                binding.emojiDescription.context.getString(R.string.great_emoji)
            }
            stars == 4 && range == 7 -> {
                binding.emoji.text = context.getString(R.string.emoji_very_good)
                binding.emojiDescription.context.getString(R.string.very_good)
            }
            stars < 4 && range == 7 -> {
                binding.emoji.text = context.getString(R.string.emoji_not_bad)
                binding.emojiDescription.context.getString(R.string.not_bad)
            }
            else -> ""
        }
    }

    /**
     * Read through itemView on each use, so strings resolve against the row's current context.
     */
    private val context: Context get() = itemView.context

    /**
     * Captured once at construction from the inflated layout, before any bind can replace it.
     */
    private val defaultFillDrawable = binding.newRatingBar.fillDrawable

    @SuppressLint("SetTextI18n")
    private fun setRatings(item: Question) {
        // In read-only mode the editable bar is hidden and oldRatingBar shows item.oldRating out
        // of item.range.
        binding.newRatingBar.visibility = View.GONE
        var bitmap: Bitmap? = null
        binding.oldRatingBar.visibility = View.VISIBLE
        binding.oldRatingBar.maxCount = item.range
        binding.oldRatingBar.count = item.oldRating
        // Replaces the hidden new bar's fill with a BitmapDrawable on the main dispatcher, which
        // is why bind resets the fill for editable rows.
        GlobalScope.launch(Dispatchers.Main) {
            val mDrawable: Drawable = BitmapDrawable(context.resources, bitmap)
            binding.newRatingBar.fillDrawable = mDrawable
        }
        val range = item.range
        // Uses the same bands as setRating but grades oldRating and checks the range-7 cases
        // first. For example, range 7 with oldRating 4 shows very good, and 5 or more shows great.
        when {
            item.oldRating < 4 && range == 7 -> {
                binding.emoji.text = context.getString(R.string.emoji_not_bad)
                binding.emojiDescription.text = context.getString(R.string.not_bad)
            }
            item.oldRating == 4 && range == 7 -> {
                binding.emoji.text = context.getString(R.string.emoji_very_good)
                binding.emojiDescription.text = context.getString(R.string.very_good)
            }
            item.oldRating >= 5 && range == 7 -> {
                binding.emoji.text = context.getString(R.string.emoji_great)
                binding.emojiDescription.text = context.getString(R.string.great_emoji)
            }
            item.oldRating < 7 && range == 10 -> {
                binding.emoji.text = context.getString(R.string.emoji_not_bad)
                binding.emojiDescription.text = context.getString(R.string.not_bad)
            }
            item.oldRating == 7 || item.oldRating == 8 && range == 10 -> {
                binding.emoji.text = context.getString(R.string.emoji_very_good)
                binding.emojiDescription.text = context.getString(R.string.very_good)
            }
            item.oldRating >= 9 && range == 10 -> {
                binding.emoji.text = context.getString(R.string.emoji_great)
                binding.emojiDescription.text = context.getString(R.string.great_emoji)
            }
            item.oldRating < 3 && range == 5 -> {
                binding.emoji.text = context.getString(R.string.emoji_not_bad)
                binding.emojiDescription.text = context.getString(R.string.not_bad)
            }
            item.oldRating == 3 && range == 5 -> {
                binding.emoji.text = context.getString(R.string.emoji_very_good)
                binding.emojiDescription.text = context.getString(R.string.very_good)
            }
            item.oldRating > 3 && range == 5 -> {
                binding.emoji.text = context.getString(R.string.emoji_great)
                binding.emojiDescription.text = context.getString(R.string.great_emoji)
            }
        }
    }
}
