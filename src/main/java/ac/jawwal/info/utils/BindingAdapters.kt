/*
 * Binds and restyles the app's form and image widgets. Data-binding adapters load images by
 * resource, URL, Base64 or SVG, and set HTML text, prices, visibility and animated progress.
 * Fragment extensions wire the generated form bindings for edit text, spinner, dialog picker, date
 * picker, text view and ID image. Each bind function sets the hint, label and background once,
 * then installs listeners that swap those views as focus, selection or input changes. Edit-text
 * styling always goes through setEditTextStatus, which handleRegexValidation calls with either the
 * requested status or ERROR. Plain-argument wrappers with @JvmName reach the extensions without
 * JVM signature clashes.
 */
package ac.jawwal.info.utils

import ac.jawwal.info.R
import ac.jawwal.info.databinding.FormDatePickerItemBinding
import ac.jawwal.info.databinding.FormEditTextItemBinding
import ac.jawwal.info.databinding.FormSpinner2ItemBinding
import ac.jawwal.info.databinding.FormSpinnerItemBinding
import ac.jawwal.info.databinding.FormTextViewItemBinding
import ac.jawwal.info.databinding.IdImageItemBinding
import ac.jawwal.info.dialog.SpinnerValuesDialog
import ac.jawwal.info.ui.services.change_fixed_line_location.model.FormEditTextItemStatus
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.extensions.setOnItemSelected
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.InputType
import android.util.Base64
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AbsSpinner
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date
import org.jsoup.Jsoup

object BindingAdapters {

    /**
     * A null value returns early and leaves the drawable already shown, so a null binding
     * expression doesn't clear the image.
     */
    @BindingAdapter("imageResource")
    @JvmStatic
    fun ImageView.loadImage(image: Int?) {
        if (image == null) return
        setImageResource(image)
    }

    /**
     * This adapter applies when imageUrl is bound, with error optional (requireAll = false). The
     * url goes to Glide as is, with no null check, and Glide shows the error drawable when the
     * load fails.
     */
    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "error"], requireAll = false)
    fun loadImage(view: ImageView, url: String?, error: Drawable?) {
        Glide.with(view).load(url).error(error).into(view)
    }

    @JvmName("loadImageOf") fun ImageView.loadImage(url: String?, error: Drawable?) = loadImage(this, url, error)

    @JvmName("loadImageBase64Of") fun ImageView.loadImageBase64(base64: String?, error: Drawable?, requestOptions: Transformation<Bitmap>, radius: Int) =
        loadImageBase64(this, base64, error, requestOptions, radius)

    /**
     * Decodes the Base64 string into raw bytes before Glide is involved, so Glide receives the
     * bytes, not the string. Glide then decodes them as an image. radius is the corner radius in
     * pixels given to RoundedCorners.
     */
    fun loadImageBase64(
        view: ImageView,
        base64: String?,
        error: Drawable?,
        requestOptions: Transformation<Bitmap>,
        radius: Int
    ) {
        val decodedString: ByteArray = Base64.decode(base64, Base64.DEFAULT)
        // transform with several transformations applies them in order, so corners are rounded on
        // the bitmap the caller's transformation has already produced, for example after a crop.
        Glide.with(view).load(decodedString).error(error).transform(
            requestOptions,
            RoundedCorners(
                radius
            )
        ).into(view)
    }

    /**
     * A null text returns without change in both branches, so the TextView keeps its previous
     * content.
     */
    @JvmStatic
    @BindingAdapter("textHtml")
    fun TextView.setTextHtml(text: String?) {
        // When the customer flag in Preferences is set, Jsoup parses the string and keeps only its
        // text content, so every tag and all styling are dropped. Otherwise HtmlCompat builds a
        // styled Spanned in legacy mode, and trim() removes outer whitespace such as trailing
        // newlines left by block tags, while the spans stay.
        if (Preferences.isPaltelCustomer) {
            text?.let {
                this.text = Jsoup.parse(it).text()
            }
        } else {
            text?.let {
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).apply {
                    this@setTextHtml.text = trim()
                }
            }
        }
    }

    /**
     * isVisible = false sets GONE, so the view stops taking space. showOrHide below uses INVISIBLE
     * instead and keeps the space.
     */
    @JvmStatic
    @BindingAdapter("visible")
    infix fun View.visible(visible: Boolean) {
        isVisible = visible
    }

    fun View.visible() = visible(true)

    @JvmName("loadImageOf") fun loadImage(view: ImageView, image: Int?) = view.loadImage(image)

    /**
     * Static on the JVM. visible defaults to true, so visible(view) alone shows the view.
     */
    @JvmStatic @JvmName("visibleOf")
    fun visible(view: View, visible: Boolean = true) = view.visible(visible)

    @JvmName("showOrHideOf")
    fun showOrHide(view: View, value: Boolean = true) = view.showOrHide(value)

    @JvmName("fixTextGravityOf")
    fun fixTextGravity(view: TextView) = view.fixTextGravity()

    @JvmStatic @JvmName("setTextHtmlOf")
    fun setTextHtml(view: TextView, text: String?) = view.setTextHtml(text)

    /**
     * Hidden views still take their layout space, so swapping hint, label and spinner in a form
     * row doesn't shift the rows around it.
     */
    infix fun View.showOrHide(visible: Boolean) {
        this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun View.showOrHide() = showOrHide(true)

    /**
     * Animates from the bar's current progress to the new value over 350 ms through the "progress"
     * property, which ObjectAnimator reaches via setProgress(int). A null value skips the
     * animation and leaves the bar as is.
     */
    @BindingAdapter("progress_anim")
    @JvmStatic
    fun ProgressBar.progressAnim(progress: Int?) {
        if (progress == null) return
        ObjectAnimator.ofInt(this, "progress", progress).apply {
            duration = 350
        }.start()
    }

    @JvmName("progressAnimOf") fun progressAnim(bar: ProgressBar, progress: Int?) = bar.progressAnim(progress)

    /**
     * This adapter applies only when both imageUrl and error are bound (requireAll = true). The
     * url is parsed into a Uri and loaded through GlideToVectorYou. A null url returns before any
     * load, so the current image stays.
     */
    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "error"], requireAll = true)
    fun loadImageSVG(view: ImageView, url: String?, error: Drawable?) {
        if (url == null) return
        GlideToVectorYou.init().with(view.context).load(Uri.parse(url), view)
    }

    @JvmName("loadImageSVGExt") fun ImageView.loadImageSVG(url: String?, error: Drawable?) = loadImageSVG(this, url, error)

    /**
     * These wrappers pass only a few arguments on, so the extension's other parameters keep their
     * defaults. For example, bindEditTextOf sets no defaultValue, regex or isRequired.
     */
    @JvmName("bindEditTextOf") fun bindEditText(fragment: Fragment, binding: FormEditTextItemBinding, @StringRes labelRes: Int? = null, inputType: Int = InputType.TYPE_CLASS_TEXT, onDoneClick: () -> Unit = {}) =
        fragment.bindEditText(binding, labelRes, inputType, onDoneClick = onDoneClick)
    @JvmName("bindNormalSpinnerOf") fun bindNormalSpinner(fragment: Fragment, binding: FormSpinnerItemBinding, list: List<String>, @StringRes labelRes: Int? = null) =
        fragment.bindNormalSpinner(binding, list, labelRes)
    /**
     * previousHint stays null and defaultIndex stays 0 here, so the spinner is never blocked by a
     * parent and starts on the first item.
     */
    @JvmName("bindSpinnerOf") fun bindSpinner(fragment: Fragment, binding: FormSpinnerItemBinding, list: List<String>, @StringRes labelRes: Int, onItemSelected: (position: Int) -> Unit = {}) =
        fragment.bindSpinner(binding, list, labelRes, onItemSelected = onItemSelected)

    /**
     * Two adapters share the display_price attribute, and data binding picks one by the bound
     * expression's type: Number here, String? below. Both format through
     * GeneralUtils.toDisplayPrice with the view's context.
     */
    @JvmStatic
    @BindingAdapter("display_price")
    fun TextView.displayPrice(price: Number) {
        text = GeneralUtils.toDisplayPrice(price, context)
    }

    @JvmStatic
    @BindingAdapter("display_price")
    fun TextView.displayPrice(price: String?) {
        text = GeneralUtils.toDisplayPrice(price, context)
    }

    /**
     * Uses absolute RIGHT/LEFT rather than START/END, so alignment follows
     * LocaleManager.isArabic() and not the view's layout direction. Text is always vertically
     * centred.
     */
    fun TextView.fixTextGravity() {
        gravity = if (LocaleManager.isArabic()) (Gravity.RIGHT or Gravity.CENTER_VERTICAL) else (Gravity.LEFT or Gravity.CENTER_VERTICAL)
    }

    /**
     * This is the opposite side of fixTextGravity, with no vertical bits set, so TextView falls
     * back to top alignment.
     */
    fun TextView.fixReversTextGravity() {
        gravity = if (LocaleManager.isArabic()) Gravity.LEFT else Gravity.RIGHT
    }

    @JvmStatic
    fun View.gone() {
        visibility = View.GONE
    }

    /**
     * Each item is shown through its toString() in the dropdown_menu row layout.
     */
    @JvmStatic
    @BindingAdapter("entries_list")
    fun <T> AbsSpinner.setEntries(items: List<T>) {
        adapter = ArrayAdapter(context, R.layout.dropdown_menu, items)
    }

    /**
     * Same as setEntries but with the text_spinner_item layout. bindSpinner and bindNormalSpinner
     * call this one directly.
     */
    @JvmStatic
    @BindingAdapter("entries_list")
    fun <T> AbsSpinner.setGovernorateEntries(items: List<T>) {
        adapter = ArrayAdapter(context, R.layout.text_spinner_item, items)
    }

    /**
     * Puts a spinner row back in its empty state: hint shown, label and spinner invisible.
     * setSpinnerError with no isIct also resets the background to form_input_bg.
     */
    fun Fragment.resetSpinner(binding: FormSpinnerItemBinding) {
        binding.apply {
            this.hint.showOrHide(true)
            this.label.showOrHide(false)
            this.spinner.showOrHide(false)
            setSpinnerError(binding, false)
        }
    }

    /**
     * The filled counterpart of resetSpinner: label and spinner shown, hint hidden, error cleared
     * the same way.
     */
    fun Fragment.showSpinnerData(binding: FormSpinnerItemBinding) {
        binding.apply {
            this.hint.showOrHide(false)
            this.label.showOrHide(true)
            this.spinner.showOrHide(true)
            setSpinnerError(binding, false)
        }
    }

    /**
     * previousHint is the hint of a parent spinner, if any; while it is visible this spinner doesn't open.
     * */
    fun Fragment.bindSpinner(
        binding: FormSpinnerItemBinding,
        list: List<String>,
        @StringRes labelRes: Int,
        previousHint: View? = null,
        defaultIndex: Int = 0,
        onItemSelected: (position: Int) -> Unit = {}
    ) {
        binding.apply {
            // The row click acts only while the hint is shown. Once the spinner is revealed, this
            // listener does nothing and taps are left to the spinner itself.
            root.setOnClickListener {
                if (hint.isVisible) {
                    // Returning here makes no view change, so the row keeps its hint state and a
                    // later tap can try again.
                    if (previousHint?.isVisible == true) return@setOnClickListener
                    hint.showOrHide(false)
                    label.showOrHide(true)
                    spinner.showOrHide(true)
                    setSpinnerError(binding, false)
                    // performClick opens the dropdown at once, so one tap both reveals and opens
                    // the spinner.
                    spinner.performClick()
                }
            }
            hint.text = getString(labelRes)
            label.text = getString(labelRes)
            // The adapter is set before setSelection so that defaultIndex has items to point at.
            // The listener is attached only after the selection.
            spinner.apply {
                setGovernorateEntries(
                    items = list
                )
                setSelection(defaultIndex)
                // setOnItemSelected is a project extension. Each position it reports is passed to
                // onItemSelected unchanged.
                setOnItemSelected {
                    onItemSelected(it)
                }
            }
        }

    }

    /**
     * Spinner-like row that needs no Spinner. A tap opens SpinnerValuesDialog, and the chosen
     * string goes into value, with filledLayout shown in place of hint.
     */
    fun Fragment.bindSpinner2(
        binding: FormSpinner2ItemBinding,
        list: List<String>,
        @StringRes labelRes: Int? = null,
        isIct: Boolean = false,
        defaultIndex: Int = 0,
        commentRes: Int? = null,
        labelText: String? = null,
        isRequired: Boolean = false,
        isSpinnerEnable: Boolean = true,
        onItemSelected: (position: Int) -> Unit = {},
    ) {
        binding.apply {
            mainLayout.background = ContextCompat.getDrawable(
                requireContext(),
                if (isIct) R.drawable.form_ict_product_input_bg else R.drawable.form_input_bg
            )
            // labelRes wins over labelText. isRequired adds a "* " prefix, so "Name" becomes "*
            // Name" for both hint and label.
            val labelTitle = if (labelRes != null) getString(labelRes) else labelText
            val labelValue = if (isRequired) "* $labelTitle" else labelTitle

            hint.text = labelValue
            label.text = labelValue

            // Starts from the empty look, and a valid default below then switches to the filled
            // one.
            filledLayout.showOrHide(false)
            hint.showOrHide(true)

            // Only a real index fills the row. For list ["A","B"], defaultIndex 0 calls
            // onItemSelected(0) at bind time, before any tap, and shows "A". An index of -1 or 2
            // leaves the hint and fires no callback.
            if (defaultIndex != -1 && defaultIndex in list.indices) {
                onItemSelected(defaultIndex)
                filledLayout.showOrHide(true)
                hint.showOrHide(false)
                value.setText(list[defaultIndex])
            }

            // The comment view is shown only when commentRes is given. Otherwise its visibility
            // stays as the layout sets it.
            commentRes?.let {
                binding.comment.visible()
                binding.comment.text = getString(it)
            }

            root.setOnClickListener {
                // When isSpinnerEnable is false, the click listener still exists but does nothing.
                if (isSpinnerEnable) {
                    // Finds the first list entry equal to what value shows. No match gives null,
                    // which the dialog gets as "no current index".
                    val currentIndex = list.indexOfFirst { it == value.text }.takeIf { it != -1 }
                    SpinnerValuesDialog(
                        list,
                        labelValue ?: "",
                        currentIndex
                    ) {
                        // The dialog's callback repeats the default-index path: notify the caller,
                        // then show filledLayout and the chosen text.
                        onItemSelected(it)
                        filledLayout.showOrHide(true)
                        hint.showOrHide(false)
                        value.setText(list[it])
                    }.show(childFragmentManager)
                }
            }
        }
    }

    /**
     * Opens the same dialog without binding any view, so the caller decides what to do with the
     * index. It is shown on childFragmentManager, so it belongs to this fragment.
     */
    fun Fragment.showPickerDialog(
        dataList: List<String>,
        label: String,
        defaultIndex: Int? = null,
        onItemSelected: (position: Int) -> Unit
    ) {
        SpinnerValuesDialog(
            dataList, label,
            defaultIndex
        ) { index ->
            onItemSelected(index)
        }.show(childFragmentManager)
    }


    /**
     * Binds a real Spinner row. With isDefaultEmptySelected the row starts on its hint with no
     * adapter, and the adapter is attached on the first tap. Otherwise the adapter is set at once
     * and label and spinner are shown.
     */
    fun Fragment.bindNormalSpinner(
        binding: FormSpinnerItemBinding,
        list: List<String>,
        @StringRes labelRes: Int? = null,
        isCorp: Boolean = false,
        isIct: Boolean = false,
        defaultIndex: Int = 0,
        commentRes: Int? = null,
        labelText: String? = null,
        isRequired: Boolean = false,
        isSpinnerEnable: Boolean = true,
        isDefaultEmptySelected: Boolean = false,
        isOutline: Boolean = false,
        onItemSelected: (position: Int) -> Unit = {}
    ) {
        binding.apply {
            mainLayout.background = ContextCompat.getDrawable(
                requireContext(),
                if (isIct) R.drawable.form_ict_product_input_bg else R.drawable.form_input_bg
            )
            // This runs after the ICT/default choice, so isOutline overrides isIct.
            if (isOutline) {
                mainLayout.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.form_outline_select_bg
                )
            }
            // isEnable is a project extension. The disabled look also comes from the arrow icon
            // chosen below, and the click listener skips everything.
            if (!isSpinnerEnable) spinner.isEnable(false)
            root.setOnClickListener {
                if (isSpinnerEnable) {
                    // The adapter is attached only once, when the row started empty and none is
                    // set yet. Later taps just open the spinner.
                    if (spinner.adapter == null && isDefaultEmptySelected) {
                        spinner.setGovernorateEntries(list)
                    }
                    spinner.performClick()
                }
            }
            // isDefaultEmptySelected keeps the hint and the label/spinner pair mutually exclusive
            // at bind time.
            hint.showOrHide(isDefaultEmptySelected)
            val labelTitle = if (labelRes != null) getString(labelRes) else labelText
            label.showOrHide(!isDefaultEmptySelected)
            spinner.showOrHide(!isDefaultEmptySelected)

            // labelRes wins over labelText, and isRequired prefixes "* " on both the hint and the
            // label.
            hint.text = if (isRequired) "* $labelTitle" else labelTitle
            label.text = if (isRequired) "* $labelTitle" else labelTitle

            // Disabled takes precedence over isCorp. isSpinnerEnable = false with isCorp = true
            // still shows ic_chevron_down_disabled.
            binding.arrow.setImageResource(
                if (!isSpinnerEnable) R.drawable.ic_chevron_down_disabled
                else if (isCorp) R.drawable.ic_chevron_down
                else R.drawable.ic_chevron_down_variant_2
            )

            commentRes?.let {
                binding.comment.visible()
                binding.comment.text = getString(it)
            }
            spinner.apply {
                // In the empty-start mode no adapter is set here, so the
                // setSelection(defaultIndex) below has nothing to select until the first tap
                // attaches the list.
                if (isDefaultEmptySelected.not()) {
                    setGovernorateEntries(
                        items = list
                    )
                }
                // Each reported selection also switches the row to its filled look. A row that
                // started on its hint shows label and spinner once an item is picked.
                setOnItemSelected {
                    onItemSelected(it)
                    hint.showOrHide(false)
                    label.showOrHide(true)
                    spinner.showOrHide(true)
                }
                setSelection(defaultIndex)
                // A touch-down clears the error look before the dropdown opens. Returning false
                // leaves the event unconsumed, so the spinner still handles the touch.
                setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        setSpinnerError(
                            binding,
                            false,
                            isIct
                        )
                    }
                    false
                }
            }
        }
    }


    /**
     * The error drawable wins over ICT. When isError is false, the background is always
     * form_ict_product_input_bg or form_input_bg, replacing whatever background was set before.
     */
    fun Fragment.setSpinnerError(
        binding: FormSpinnerItemBinding,
        isError: Boolean,
        isIct: Boolean = false
    ) {
        binding.mainLayout.background = ContextCompat.getDrawable(
            requireContext(),
            if (isError) R.drawable.form_error_bg else if (isIct) R.drawable.form_ict_product_input_bg else R.drawable.form_input_bg
        )
        // visible(false) uses GONE, so the error text takes no space when cleared.
        binding.error.visible(isError)
    }

    /**
     * Updates the three places the label appears: the plain label, the gradient label (recoloured
     * after its text is set) and the field hint. No "* " prefix is added here.
     */
    fun Fragment.changeEditTextLabel(
        binding: FormEditTextItemBinding,
        @StringRes labelRes: Int,
    ) {
        binding.apply {
            label.text = getString(labelRes)
            gradientLabel.text = getString(labelRes)
            gradientLabel.setGradientTextColor()
            text.hint = getString(labelRes)
        }
    }

    /**
     * The field's look is driven only by setEditTextStatus. It is NOT_SELECTED at bind, SELECTED
     * on focus or when emptied while typing, and ERROR whenever a regex is set and non-blank input
     * fails it.
     */
    fun Fragment.bindEditText(
        binding: FormEditTextItemBinding,
        @StringRes labelRes: Int? = null,
        inputType: Int = InputType.TYPE_CLASS_TEXT,
        defaultValue: String? = null,
        isCorp: Boolean = false,
        comment: String = "",
        showChangeTextIcon: Boolean = false,
        labelText: String? = null,
        isRequired: Boolean = false,
        regex: String? = null,
        isInvalid: Boolean = false,
        isIct: Boolean = false,
        readOnly: Boolean = false,
        errorMessageRes: Int? = null,
        isOutline: Boolean = false,
        onTextChange: (text: String) -> Unit = {},
        onDoneClick: () -> Unit = {},
    ) {
        if (showChangeTextIcon) binding.changeTextIcon.visible(true)

        // When labelRes is null, labelText must be non-null. The !! throws NullPointerException
        // otherwise.
        val labelTitle = if (labelRes != null) getString(labelRes) else labelText!!
        val displayLabel = if (isRequired) "* $labelTitle" else labelTitle
        binding.label.text = displayLabel
        binding.gradientLabel.text = displayLabel
        // defaultValue is set before doAfterTextChanged is attached below, so it triggers no
        // onTextChange or validation.
        defaultValue?.let { binding.text.setText(it) }
        // This must come before handlePasswordVisibility, which reads binding.text.inputType to
        // choose number or text password toggling.
        binding.text.inputType = inputType
        binding.gradientLabel.setGradientTextColor(isCorp = isCorp)

        if (comment.isNotEmpty()) {
            binding.passwordComment.visible(true)
            binding.passwordComment.text = comment
        }

        if (isPasswordInputType(inputType)) {
            handlePasswordVisibility(binding)
        }

        // The initial status is NOT_SELECTED. For password types showPasswordHint makes the hint
        // "********" instead of the label.
        setEditTextStatus(
            status = FormEditTextItemStatus.NOT_SELECTED,
            binding = binding,
            showPasswordHint = isPasswordInputType(inputType),
            isIct = isIct,
            isOutline = isOutline
        )

        binding.text.apply {
            // Captured by the focus listener. It stays true from the first focus of a password
            // field until the field loses focus while empty.
            var isFocusedFirstTime = false
            fixTextGravity()

            isEnabled = !readOnly
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (readOnly) R.color.form_hint_text_color else R.color.button_text_secondary
                )
            )

            // Both branches revalidate non-blank input when a regex is set, so an invalid value
            // keeps showing ERROR instead of SELECTED or NOT_SELECTED.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val currentInput = binding.text.text?.toString().orEmpty()
                    if (regex != null && currentInput.isNotBlank()) {
                        handleRegexValidation(
                            regex,
                            FormEditTextItemStatus.SELECTED,
                            binding.text.text.toString(),
                            binding,
                            isCorp,
                            isPasswordInputType(inputType),
                            errorMessageRes,
                            isIct,
                            isOutline
                        )
                    } else {
                        setEditTextStatus(
                            status = FormEditTextItemStatus.SELECTED,
                            binding = binding,
                            isCorp = isCorp,
                            showPasswordHint = isPasswordInputType(inputType),
                            isIct = isIct,
                            isOutline = isOutline
                        )
                    }

                    if (showChangeTextIcon) binding.changeTextIcon.visible(false)

                    // The icon switches to ic_show_password only on the first focus after the
                    // field was empty. Later focus changes don't override the icon the toggle
                    // chose.
                    if (!isFocusedFirstTime && isPasswordInputType(inputType)) {
                        isFocusedFirstTime = true
                        binding.passwordIcon.loadImage(R.drawable.ic_show_password)
                    }
                } else {
                    val currentInput = binding.text.text?.toString().orEmpty()
                    if (regex != null && currentInput.isNotBlank()) {
                        handleRegexValidation(
                            regex,
                            FormEditTextItemStatus.NOT_SELECTED,
                            binding.text.text.toString(),
                            binding,
                            isCorp,
                            isPasswordInputType(inputType),
                            errorMessageRes,
                            isIct,
                            isOutline
                        )
                    } else {
                        setEditTextStatus(
                            status = FormEditTextItemStatus.NOT_SELECTED,
                            binding = binding,
                            showPasswordHint = isPasswordInputType(inputType),
                            isIct = isIct,
                            isOutline = isOutline
                        )
                    }

                    if (showChangeTextIcon) binding.changeTextIcon.visible(true)

                    // A password field that loses focus while empty resets the icon to
                    // ic_change_text and clears the flag, so the next focus sets ic_show_password
                    // again.
                    if (isPasswordInputType(inputType) && binding.text.text.isNullOrEmpty()) {
                        isFocusedFirstTime = false
                        binding.passwordIcon.loadImage(R.drawable.ic_change_text)
                    }
                }
            }

            // Only IME_ACTION_DONE is consumed (true). Other actions return false, so their
            // default handling still runs.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onDoneClick()
                    true
                } else false
            }

            // Runs on every edit. Emptying the field returns it to SELECTED, clearing any error.
            // Non-empty text is checked against the regex if there is one. Without a regex,
            // non-empty text leaves the status unchanged.
            doAfterTextChanged {
                onTextChange(it.toString())
                if (it.isNullOrBlank()) {
                    setEditTextStatus(
                        status = FormEditTextItemStatus.SELECTED,
                        binding = binding,
                        isCorp = isCorp,
                        showPasswordHint = isPasswordInputType(inputType),
                        isIct = isIct,
                        isOutline = isOutline
                    )
                } else if (regex != null) {
                    handleRegexValidation(
                        regex,
                        FormEditTextItemStatus.SELECTED,
                        it.toString(),
                        binding,
                        isCorp,
                        isPasswordInputType(inputType),
                        errorMessageRes,
                        isIct,
                        isOutline
                    )
                }
            }
        }
    }


    /**
     * isShow lives in this closure and starts false, so the first tap reveals the text. Each tap
     * flips it and swaps both the icon and the password variation.
     */
    private fun handlePasswordVisibility(binding: FormEditTextItemBinding) {
        binding.passwordIcon.visible()

        var isShow = false
        // Read once at bind time. For inputType 0x12, the class bits give 0x2, which is a number,
        // so the toggle switches between TYPE_CLASS_NUMBER and its password variation.
        val isNumber = (binding.text.inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER
        binding.passwordIcon.loadImage(R.drawable.ic_change_text)

        binding.passwordIcon.setOnClickListener {
            isShow = !isShow
            binding.passwordIcon.loadImage(if (isShow) R.drawable.ic_hide_password else R.drawable.ic_show_password)
            // Both branches keep the field's class. Only the password variation is added or removed.
            binding.text.inputType =
                if (isNumber) {
                    if (isShow) InputType.TYPE_CLASS_NUMBER else (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                } else if (isShow) InputType.TYPE_CLASS_TEXT else (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            // Moves the cursor to the end after the type change, so typing continues after the
            // last character.
            binding.text.setSelection(binding.text.text.toString().length)
        }
    }

    /**
     * Checks if the input type is a password or PIN type.
     */
    internal fun isPasswordInputType(inputType: Int): Boolean {
        // The class and the variation are masked out and compared whole, so flags combined with a
        // class still match. For example, TYPE_CLASS_NUMBER (0x2) or TYPE_NUMBER_VARIATION_PASSWORD
        // (0x10) gives 0x12, whose class is number and variation is 0x10, which counts as a password.
        val variation = inputType and InputType.TYPE_MASK_VARIATION
        return when (inputType and InputType.TYPE_MASK_CLASS) {
            InputType.TYPE_CLASS_TEXT -> variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                    variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ||
                    variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
            InputType.TYPE_CLASS_NUMBER -> variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD
            else -> false
        }
    }

    /**
     * Error look without a message: the error text and gradient label are hidden, and only the
     * background marks the error.
     */
    fun Fragment.setErrorStatus(binding: FormEditTextItemBinding) {
        val empty = binding.text.text.isNullOrEmpty()
        binding.apply {
            gradientLabel.visible(false)
            label.visible(!empty)
            // label.isVisible reflects the line above. Empty text gives a hidden label and top
            // padding 0. Text like "abc" shows the label and uses 4 dp converted to pixels.
            text.setPadding(
                text.paddingLeft,
                if (label.isVisible) FragmentUtils.dpToPx(4, resources.displayMetrics) else 0,
                text.paddingRight,
                text.paddingBottom
            )
            error.visible(false)
            selectedBg.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.form_error_bg)
        }

    }

    /**
     * Date-picker error look: label only when a date is shown, padding as for the edit text, and
     * the error background.
     */
    fun Fragment.setErrorStatus(binding: FormDatePickerItemBinding) {
        val empty = binding.text.text.isNullOrEmpty()
        binding.apply {
            label.visible(!empty)
            text.setPadding(
                text.paddingLeft,
                if (label.isVisible) FragmentUtils.dpToPx(
                    4,
                    resources.displayMetrics
                ) else 0,
                text.paddingRight,
                text.paddingBottom
            )
            selectedBg.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.form_error_bg)
        }
    }

    /**
     * Same as the date-picker error look, but with the plain form_input_bg background.
     */
    fun Fragment.setNormalStatus(binding: FormDatePickerItemBinding) {
        val empty = binding.text.text.isNullOrEmpty()
        binding.apply {
            label.visible(!empty)
            text.setPadding(
                text.paddingLeft,
                if (label.isVisible) FragmentUtils.dpToPx(
                    4,
                    resources.displayMetrics
                ) else 0,
                text.paddingRight,
                text.paddingBottom
            )
            selectedBg.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.form_input_bg
            )
        }
    }

    /**
     * Changes only the background. Unlike setSpinnerError(true), the error text is not shown.
     */
    fun Fragment.setErrorStatus(binding: FormSpinnerItemBinding) {
        binding.apply {
            mainLayout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.form_error_bg)
        }
    }

    /**
     * empty is read once at the start. NOT_SELECTED and ERROR show the small label only when text
     * exists. SELECTED shows the gradient label instead, always with 4 dp top padding.
     */
    fun Fragment.setEditTextStatus(
        status: FormEditTextItemStatus, binding: FormEditTextItemBinding,
        errorMessage: String? = null,
        isCorp: Boolean = false,
        showPasswordHint: Boolean = false,
        isIct: Boolean = false,
        isOutline: Boolean = false
    ) {
        val empty = binding.text.text.isNullOrEmpty()
        binding.apply {
            when (status) {
                FormEditTextItemStatus.SELECTED -> {
                    gradientLabel.visible()
                    // The hint is cleared while selected, and gradientLabel carries the label
                    // text.
                    text.hint =
                        ""
                    text.setPadding(
                        text.paddingLeft,
                        FragmentUtils.dpToPx(4, resources.displayMetrics),
                        text.paddingRight,
                        text.paddingBottom
                    )
                    label.visible(false)
                    error.visible(false)

                    // Background priority is isCorp first, then the current user's youth flag (a
                    // null user counts as not youth), then the ICT or default gradient.
                    if (isCorp) selectedBg.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.from_corp_bg
                    )
                    else if ((UserInfoManager.userInfo.value)?.isYouth == true) {
                        selectedBg.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.grad_youth)
                    } else selectedBg.background = ContextCompat.getDrawable(
                        requireContext(),
                        if (isIct) R.drawable.form_ict_product_input_gradient_bg else R.drawable.form_gradient_bg
                    )
                    // Every SELECTED transition requests the soft keyboard, including the one made
                    // by doAfterTextChanged when the text is emptied.
                    FragmentUtils.showSoftKeyboard(text)
                }

                FormEditTextItemStatus.NOT_SELECTED -> {
                    gradientLabel.visible(false)
                    text.hint =
                        if (showPasswordHint) "********" else label.text
                    label.visible(!empty)
                    text.setPadding(
                        text.paddingLeft,
                        if (label.isVisible) FragmentUtils.dpToPx(4, resources.displayMetrics) else 0,
                        text.paddingRight,
                        text.paddingBottom
                    )
                    error.visible(false)
                    // The background is removed unless isOutline, which sets form_outline_bg.
                    selectedBg.background = null

                    if (isOutline) {
                        selectedBg.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.form_outline_bg
                        )
                    }
                }

                else -> {
                    // Any status other than SELECTED and NOT_SELECTED is drawn as an error. A null
                    // errorMessage keeps the error text shown before.
                    gradientLabel.visible(false)
                    text.hint =
                        if (showPasswordHint) "********" else label.text
                    label.visible(!empty)
                    text.setPadding(
                        text.paddingLeft,
                        if (label.isVisible) FragmentUtils.dpToPx(
                            4,
                            resources.displayMetrics
                        ) else 0,
                        text.paddingRight,
                        text.paddingBottom
                    )
                    error.visible(true)
                    if (errorMessage != null) {
                        error.text = errorMessage
                    }
                    selectedBg.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.form_error_bg)
                }
            }
        }
    }

    fun Fragment.bindTextView(
        binding: FormTextViewItemBinding,
        @StringRes labelRes: Int,
        value: String,
    ) {
        // The label is always shown, and the value is aligned by locale through fixTextGravity.
        binding.apply {
            label.text = getString(labelRes)
            text.text = value
            text.fixTextGravity()
            label.visible(true)
            label.visible(true)
        }
    }


    /**
     * defaultValue is a millisecond time as a string. toLong() throws NumberFormatException on
     * non-numeric text. A valid value is reported through onDataSelected at bind time and shown as
     * dd/MM/yyyy.
     */
    fun Fragment.bindDatePicker(
        binding: FormDatePickerItemBinding,
        hintText: String,
        isRequired: Boolean = false,
        defaultValue: String? = null,
        fromCorp: Boolean = false,
        onDataSelected: (value: Long) -> Unit,
    ) {
        val finalText = if (isRequired) "* $hintText" else hintText
        binding.apply {
            label.visible(false)
            label.text = finalText
            text.hint = finalText
            defaultValue?.let {
                onDataSelected(it.toLong())
                text.text = DateUtils.toDisplayDate(
                    it.toLong(),
                    "dd/MM/yyyy"
                )
                label.visible(true)
            }
            // Each tap builds a new picker that starts at defaultValue or the current time. A date
            // picked earlier is not carried into the next picker.
            root.setOnClickListener {
                showDatePicker(
                    finalText,
                    defaultValue?.toLong() ?: Date().time
                ).apply {
                    // Added right after show() on the main thread, so it is in place before the
                    // user can press the positive button.
                    addOnPositiveButtonClickListener {
                        onDataSelected(it)
                        text.text = DateUtils.toDisplayDate(
                            it,
                            "dd/MM/yyyy"
                        )
                        label.visible(true)
                    }
                }
            }
        }
    }


    private fun Fragment.showDatePicker(
        title: String,
        selection: Long,
    ): MaterialDatePicker<Long> {
        // The selection is a millisecond time passed straight to MaterialDatePicker.
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(title)
            .setSelection(selection).build()
        picker.show(childFragmentManager, "TAG")
        return picker

    }


    /**
     * null means no value and removes the background. Any non-null value, even an empty string,
     * gets the gradient.
     */
    fun IdImageItemBinding.changeBackground(context: Context, value: String?) {
        if (value == null)
            selectedBg.background = null
        else selectedBg.background =
            ContextCompat.getDrawable(context, R.drawable.form_gradient_bg)
    }

    fun IdImageItemBinding.setError(context: Context) {
        selectedBg.background =
            ContextCompat.getDrawable(context, R.drawable.form_error_bg)
    }

    fun FormTextViewItemBinding.changeBackground(context: Context, value: String?) {
        if (value == null)
            selectedBg.background = null
        else selectedBg.background =
            ContextCompat.getDrawable(context, R.drawable.form_gradient_bg)
    }

    fun FormTextViewItemBinding.setError(context: Context) {
        selectedBg.background =
            ContextCompat.getDrawable(context, R.drawable.form_error_bg)
    }

    @JvmName("setErrorOf") fun setError(b: IdImageItemBinding, c: Context) = b.setError(c)
    @JvmName("setErrorOf") fun setError(b: FormTextViewItemBinding, c: Context) = b.setError(c)
    @JvmName("changeBackgroundOf") fun changeBackground(b: IdImageItemBinding, c: Context, v: String?) = b.changeBackground(c, v)
    @JvmName("changeBackgroundOf") fun changeBackground(b: FormTextViewItemBinding, c: Context, v: String?) = b.changeBackground(c, v)

    /**
     * Handles regex validation for an edit text field.
     * If the input matches the regex, the status is set to the provided status.
     * If the input does not match the regex, the status is set to ERROR with the given message or a default one.
     */
    private fun Fragment.handleRegexValidation(
        regex: String,
        status: FormEditTextItemStatus,
        text: String,
        binding: FormEditTextItemBinding,
        isCorp: Boolean,
        showPasswordHint: Boolean,
        errorMessageRes: Int? = null,
        isIct: Boolean = false,
        isOutline: Boolean = false
    ) {
        // The whole text must match (matches, not a partial find). A regex of \d{4} accepts "1234"
        // but not "12345". Without errorMessageRes, the message falls back to
        // R.string.enter_valid_date.
        if (regex.toRegex().matches(text)) {
            setEditTextStatus(
                status = status,
                binding = binding,
                isCorp = isCorp,
                showPasswordHint = showPasswordHint,
                isIct = isIct,
                isOutline = isOutline
            )
        } else {
            setEditTextStatus(
                status = FormEditTextItemStatus.ERROR,
                binding = binding,
                errorMessage = getString(errorMessageRes ?: R.string.enter_valid_date),
                isCorp = isCorp,
                showPasswordHint = showPasswordHint,
                isIct = isIct,
                isOutline = isOutline
            )
        }
    }


}
