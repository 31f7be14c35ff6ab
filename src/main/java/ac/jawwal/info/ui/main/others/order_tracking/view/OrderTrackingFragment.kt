/*
 * Lets the user look up an order by number and, when logged in, browse previous orders filtered by
 * type and date. Typing sends the query to OrderTrackingVM and refilters, and the action button
 * asks the view model to look up the typed number. Observers on the view model's LiveData then
 * drive the list, the loading views, error dialogs and navigation to the details screen. Order,
 * error and button-loading events are reported back to the view model once they have been handled.
 */
package ac.jawwal.info.ui.main.others.order_tracking.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentOrderTrackingBinding
import ac.jawwal.info.dialog.OrderTrackingTypesDialog
import ac.jawwal.info.ui.main.others.order_tracking.adapter.OrderTrackingAdapter
import ac.jawwal.info.ui.main.others.order_tracking.model.OrderTracking
import ac.jawwal.info.ui.main.others.order_tracking.model.OrderTrackingStatus
import ac.jawwal.info.ui.main.others.order_tracking.viewmodel.OrderTrackingVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.DateUtils.toDisplayDate
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.openDial
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.MaterialDatePicker

class OrderTrackingFragment : BaseFragment<FragmentOrderTrackingBinding>() {
    private val viewModel by viewModels<OrderTrackingVM>()
    private val adapter by lazy {
        OrderTrackingAdapter(::onItemClick)
    }
    /**
     * Read once when the fragment is created, so a login or logout during the fragment's life does
     * not change which controls are shown.
     */
    private val isGuest = !Preferences.isLogged()

    override fun setupBinding(inflater: LayoutInflater) = FragmentOrderTrackingBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObservers()
    }

    private fun setupUI() = binding.apply {
        setupSearchField()
        setupClickListeners()
        setupRecyclerView()
        setupGuestMode()
    }

    private fun setupSearchField() {
        binding.search.addTextChangedListener(object : TextWatcher {
            // The button is enabled only for non-empty text. changeQuery runs before filterOrders
            // so the filter sees the new query.
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString().orEmpty()
                binding.action.isEnable(query.isNotEmpty())
                viewModel.changeQuery(query)
                viewModel.filterOrders()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setupClickListeners() = binding.apply {
        orderTypeContainer.setOnClickListener { openTypesDialog() }
        orderDateContainer.setOnClickListener { openDatePicker() }
        call.setOnClickListener { requireContext().openDial("199") }
        action.apply {
            setText(R.string.search_order)
            setOnClickListener {
                // Sends whatever text is in the field at the moment of the click, independent of
                // the filtered list.
                viewModel.getTrackOrderNumber(binding.search.text.toString())
            }
        }
    }

    private fun setupRecyclerView() {
        binding.previousOrders.adapter = adapter
    }

    // Guests only get the search and call actions, not the order filters and history
    private fun setupGuestMode() {
        binding.apply {
            BindingAdapters.visible(bottomActionLayout, isGuest)
            BindingAdapters.visible(orderDateContainer, isGuest.not())
            BindingAdapters.visible(orderTypeContainer, isGuest.not())
            BindingAdapters.visible(previousOrdersLabel, isGuest.not())
        }
    }

    private fun setupObservers() = viewModel.run {
        // Both the full order list and search results feed the same adapter, so whichever emits
        // last is what the list shows.
        orders.observe(viewLifecycleOwner, ::updateAdapter)
        searchResult.observe(viewLifecycleOwner, ::updateAdapter)
        loading.observe(viewLifecycleOwner, ::handleLoadingState)
        animationLoading.observe(viewLifecycleOwner, ::handleAnimationLoading)
        order.observe(viewLifecycleOwner, ::handleNavigation)
        error.observe(viewLifecycleOwner, ::showError)
        // Clearing the field also fires afterTextChanged, which sends an empty query, refilters
        // and disables the button.
        resetTextFieldTrigger.observe(viewLifecycleOwner) { binding.search.setText("") }
        selectedDate.observe(viewLifecycleOwner, ::updateSelectedDate)
        selectedType.observe(viewLifecycleOwner, ::updateSelectedType)
        types.observe(viewLifecycleOwner, ::addAllOrders)

    }

    /**
     * A null order is ignored. A canceled order shows a message instead of opening details. Both
     * branches then call onOrderFound.
     */
    private fun handleNavigation(order: OrderTracking?) {
        order?.let {
            when (it.statusId) {
                OrderTrackingStatus.CANCELED.value -> {
                    showError(getString(R.string.sorry_this_order_is_cancelled))
                    viewModel.onOrderFound()
                }
                else -> {
                    navigateAnim(
                        OrderTrackingFragmentDirections.orderTrackingDetails(it)
                    )
                    viewModel.onOrderFound()
                }
            }
        }
    }

    private fun updateSelectedType(type: String?) {
        binding.selectedOrderType.setText(type.orEmpty())
    }

    private fun updateSelectedDate(date: Long?) {
        // A chosen date is shown as yyyy/MM/dd. With no date, a fixed placeholder text is shown.
        binding.selectedOrderDate.setText(date?.toDisplayDate("yyyy/MM/dd") ?: "DD/MM/YYYY")
    }

    private fun openDatePicker() {
        // The picker opens on the date already chosen, or on the current time if none has been
        // picked yet.
        val selectedDate = viewModel.selectedDate.value ?: System.currentTimeMillis()
        showDatePicker(R.string.bundle_usage_date_from, selectedDate)
            .addOnPositiveButtonClickListener {
                viewModel.changeSelectedDate(it)
                viewModel.filterOrders()
            }
    }

    /**
     * A null or empty list keeps the observer attached. The first non-empty list adds the
     * localized all-orders entry and stops observing, so the entry is added once per view.
     */
    private fun addAllOrders(types: List<String>?) {
        if (types.isNullOrEmpty()) return
        val all = getString(R.string.all_orders)
        viewModel.addAllOrdersType(all)
        viewModel.types.removeObservers(viewLifecycleOwner)
    }

    /**
     * Shows the picker at once and returns it so the caller can attach its positive-button
     * listener.
     */
    private fun showDatePicker(titleRes: Int, selection: Long) =
        MaterialDatePicker.Builder.datePicker()
            .setTitleText(titleRes)
            .setSelection(selection)
            .build().apply {
                show(childFragmentManager, "OrderTrackingFragment")
            }

    private fun openTypesDialog() {
        OrderTrackingTypesDialog(viewModel).show(childFragmentManager)
    }

    private fun showError(error: String?) {
        error?.let {
            showMessageDialog(it)
            viewModel.onErrorShown()
        }
    }

    /**
     * While loading, only the spinner is visible. When loading is false, the list and the empty
     * state are both made visible, and updateAdapter later hides one of them.
     */
    private fun handleLoadingState(isLoading: Boolean?) {
        isLoading?.let {
            binding.apply {
                BindingAdapters.visible(loading.root, it)
                BindingAdapters.visible(previousOrders, it.not())
                BindingAdapters.visible(emptyState, it.not())
            }
        }
    }


    private fun handleAnimationLoading(loading: Boolean?) {
        loading?.let {
            // After the button's loading animation is applied, the view model is told the event
            // was consumed.
            binding.action.setLoading(it)
            viewModel.onAnimationLoadingShown()
        }
    }

    private fun updateAdapter(list: List<OrderTracking>?) {
        list?.let {
            // The empty state appears only when there is nothing to show and no load is running.
            // For example, an empty list that arrives while loading is true gives false here, so
            // the empty list view stays instead of the empty state.
            val isEmptyState = it.isEmpty() && viewModel.loading.value != true
            adapter.submitList(it)
            binding.apply {
                BindingAdapters.visible(emptyState, isEmptyState)
                BindingAdapters.visible(previousOrders, isEmptyState.not())
            }
        }
    }

    /**
     * Tapping a listed order always opens details, without the canceled check that
     * handleNavigation applies.
     */
    private fun onItemClick(item: OrderTracking) {
        navigateAnim(OrderTrackingFragmentDirections.orderTrackingDetails(item))
    }

}
