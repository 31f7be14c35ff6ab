/*
 * Shows the usage history of one bundle, taken from the navigation arguments, and lets the user
 * change the period with start and end date pickers. On view creation it sets up the list and four
 * date click targets, asks the view model to load usage for the bundle, and then observes the view
 * model's LiveData for errors, the list, the two date labels and the loading flag. Each picked
 * date goes back to the view model together with the bundle. For internet bundles, the first
 * entry's sum is also shown as a GB total.
 */
package ac.jawwal.info.ui.program.usage.history.view

import ac.jawwal.info.R
import ac.jawwal.info.databinding.FragmentUsageHistoryBinding
import ac.jawwal.info.ui.program.usage.history.viewmodel.UsageHistoryVM
import ac.jawwal.info.ui.program.usage.index.model.UsageBundle
import ac.jawwal.info.ui.program.usage.index.model.UsageType
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.removeTrailIfItHasAZeroValue
import ac.jawwal.info.utils.theme.ThemeUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

class UsageHistoryFragment : Fragment() {

    private lateinit var binding: FragmentUsageHistoryBinding

    /**
     * Parsed lazily on first use. requireArguments throws if the fragment was created without
     * arguments.
     */
    private val args by lazy {
        UsageHistoryFragmentArgs.fromBundle(requireArguments())
    }
    private val viewModel by viewModels<UsageHistoryVM>()
    /**
     * Held by the fragment rather than the view, so one adapter instance is reused if the view is
     * recreated.
     */
    private val adapter by lazy { UsageHistoryAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reassigned on every view creation, so the binding always refers to the current view.
        binding = FragmentUsageHistoryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeData()
        setUpAnalytics(args.usageBundle)
    }

    private fun initViews() {
        FragmentUtils.setToolTitle(this, args.usageBundle.title)
        binding.usageHistory.adapter = adapter
        // The date text and its background open the same picker. The view model's current start
        // date preselects the calendar.
        binding.startDate.setOnClickListener {
            showDatePicker(R.string.bundle_usage_date_from, viewModel.getStartDate())
                .addOnPositiveButtonClickListener {
                    // The picker hands back the chosen day as UTC milliseconds.
                    viewModel.setStartDate(args.usageBundle, it)
                }
        }
        binding.dateFromBg.setOnClickListener {
            showDatePicker(R.string.bundle_usage_date_from, viewModel.getStartDate())
                .addOnPositiveButtonClickListener {
                    viewModel.setStartDate(args.usageBundle, it)
                }
        }
        binding.endDate.setOnClickListener {
            showDatePicker(R.string.bundle_usage_date_to, viewModel.getEndDate())
                .addOnPositiveButtonClickListener {
                    viewModel.setEndDate(args.usageBundle, it)
                }

        }
        binding.dateToBg.setOnClickListener {
            showDatePicker(R.string.bundle_usage_date_to, viewModel.getEndDate())
                .addOnPositiveButtonClickListener {
                    viewModel.setEndDate(args.usageBundle, it)
                }

        }
    }

    private fun observeData() {
        // Starts the load before any observer attaches. LiveData delivers its current value as
        // soon as each observer below is registered.
        viewModel.getUsage(args.usageBundle)
        viewModel.error.observe(viewLifecycleOwner) {
            // Null errors are ignored, so a cleared error shows no dialog.
            if (it != null) {
                viewModel.onErrorShown()
                FragmentUtils.showMessageDialog(this, it)
            }
        }
        viewModel.usageHistory.observe(viewLifecycleOwner) { list ->
            val isEmpty = list.isNullOrEmpty()
            if (!isEmpty) {
                adapter.submitList(list)
                // Only internet bundles set the total. For other types, the total text keeps
                // whatever it already held.
                if (args.usageBundle.type == UsageType.INTERNET){
                    try {
                        // Total of the first entry, scaled by 0.001 and shown in GB
                        val myNumber = list!![0].sum.toString()
                        val number: Number =
                            NumberFormat.getInstance(Locale("en", "US")).parse(myNumber)!!
                        // toInt drops any fraction before scaling. For example, a sum of 12345
                        // becomes 12.345, which is formatted as "12.35" below.
                        var totalGb = number.toInt() * 0.001
                        val myNumber2 = totalGb.toString()
                        val number2: Number =
                            NumberFormat.getInstance(Locale("en", "US")).parse(myNumber2)!!
                        totalGb = number2.toDouble()
                        val totalGbText = String.format(Locale("en", "US"), "%.2f", totalGb)
                        binding.transactionTotal.text =
                            removeTrailIfItHasAZeroValue("$totalGbText") + " GB"
                    }catch (e: ParseException){
                        e.printStackTrace()
                    }
                }
            }
            // Runs on every emission, so an empty result hides a list that was shown before.
            BindingAdapters.visible(binding.usageHistory, !isEmpty)
            BindingAdapters.visible(binding.noData, isEmpty)
            // Any type other than INTERNET or SMS falls through to the minutes message.
            binding.text.text = getString(
                when (args.usageBundle.type) {
                    UsageType.INTERNET -> R.string.no_usage_history_3g
                    UsageType.SMS -> R.string.no_usage_history_sms
                    else -> R.string.no_usage_history_minutes
                }
            )
            // The same icon URL is passed for both theme variants.
            ThemeUtil.setImageFromTheme(
                binding.icon,
                args.usageBundle.iconUrl,
                args.usageBundle.iconUrl
            )
        }
        // Null values are skipped, so the previous label stays.
        viewModel.startDate.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.startDate.text = it
            }
        }
        viewModel.endDate.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.endDate.text = it
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it != null) {
                // While loading, the list is hidden and the progress view is shown. A later list
                // emission can make the list visible again.
                BindingAdapters.visible(binding.usageHistory, !it)
                BindingAdapters.visible(binding.loading.progress, it)
            }
        }
    }

    private fun showDatePicker(
        @StringRes title: Int,
        selection: Long,
    ): MaterialDatePicker<Long> {
        val datePicker = MaterialDatePicker
            .Builder
            .datePicker()
            .setTitleText(title)
            .setSelection(selection)
            .build()
        // Shown through childFragmentManager so the picker is tied to this fragment. Callers
        // attach their positive-button listener after show, which works because the listener only
        // fires on a click.
        datePicker.show(childFragmentManager, TAG)
        return datePicker
    }

    private fun setUpAnalytics(bundle: UsageBundle) {
        // Sends one event, keyed by the bundle title, each time the view is created.
        AnalyticsUtil.submitAnalytics(
            AnalyticsMapper.mapMyUsageCheckedToBundle(
                bundle.title
            )
        )
    }

    companion object {
        private const val TAG = "UsageHistoryFragment"
    }
}
