/*
 * Shows a six-digit code as separate boxes fed by one hidden input field. Typing goes into
 * binding.input, whose watcher copies each character into its box and notifies the listener once
 * every box is filled. Focus requests and taps on the root are sent to that input. In an Arabic
 * locale, the first and last boxes get right-to-left backgrounds.
 */
package ac.jawwal.info.widget

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ContentOtpViewBinding
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.extensions.setGradientTextColor

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import timber.log.Timber

class OtpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var otpListener: OnOtpCompletionListener? = null

    /**
     * Inflating with attachToRoot set to true adds the layout as this view's child. The lazy
     * delegate runs on first access, which happens in init.
     */
    private val binding: ContentOtpViewBinding by lazy {
        ContentOtpViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    private val charViews: Array<TextView> by lazy {
        addCharsView()
    }

    init {


        binding.input.apply {
            // Caps input at the box count, six here, so the text never outgrows the boxes. The cap
            // also applies to text passed to setOtp.
            filters = arrayOf(InputFilter.LengthFilter(charViews.size))

            addTextChangedListener(textWatcher)


        }

        binding.root.setOnClickListener {
            binding.input.requestFocus()
        }

    }

    /**
     * Sends focus to the hidden input, so the keyboard targets it rather than this layout.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {

        return binding.input.requestFocus(direction, previouslyFocusedRect)

    }

    /**
     * The getter builds a new watcher on each read, and it is read once, in init.
     */
    private val textWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val chars: CharArray = s.toString().toCharArray()
                Timber.i("text $s")
                updateNumbers(chars)

                // Fires each time the text reaches full length, including through setOtp. For
                // example, typing "12345" fills five boxes and waits; the sixth digit fires the
                // listener with "123456".
                if (otpListener != null && chars.size == charViews.size) {
                    otpListener?.onOtpCompleted(s.toString())
                }
            }
        }

    private fun addCharsView(): Array<TextView> {



        // Boxes keep left-to-right order in the array; only the end boxes' backgrounds are swapped
        // to their rtl drawables.
        if (LocaleManager.isArabic())
        {
            binding.button1.setBackgroundResource(R.drawable.otp_item_first_rtl)
            binding.button6.setBackgroundResource(R.drawable.otp_item_last_rtl)
        }
        return arrayOf(
            binding.button1,
            binding.button2,
            binding.button3,
            binding.button4,
            binding.button5,
            binding.button6
        )



    }

    /**
     * Puts character i into box i and blanks the rest, so deleting the last digit empties its box;
     * "12" leaves boxes three to six empty.
     */
    private fun updateNumbers(charArray: CharArray) {
        var charIndex = 0
        for (view in charViews) {
            if (charIndex < charArray.size)
                view.text = charArray[charIndex].toString()
            else
                view.text = ""
            charIndex++
        }
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    fun setOtpListener(listener: OnOtpCompletionListener) {
        this.otpListener = listener
    }

    fun setOtpListener(onComplete: (String) -> Unit) {
        setOtpListener(object : OnOtpCompletionListener {
            override fun onOtpCompleted(otp: String) {
                onComplete(otp)
            }
        })
    }

    /**
     * Clearing first makes the watcher blank every box before the new text is set. A full-length
     * otp then fires the listener.
     */
    fun setOtp(otp: String) {
        binding.input.apply {
            text?.clear()
            setText(otp)
        }

    }

    fun clear() {
        binding.input.apply {
            text?.clear()
            setGradientTextColor()
        }
    }

    fun showSoftKeyboard() {
        FragmentUtils.showSoftKeyboard(binding.input)
    }

    fun closeSoftKeyboard() {
        FragmentUtils.closeSoftKeyboard(binding.input)
    }

}
