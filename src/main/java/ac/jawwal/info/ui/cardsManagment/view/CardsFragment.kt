/*
 * Lists the user's saved payment cards and lets them add or delete one, using three
 * fragment-scoped view models. RechargeBalanceVM loads the cards, and its cardsTypes output feeds
 * initAdapter, which tags each card with its type before the adapter shows it. A delete picked in
 * the adapter comes back through CardsCallback.deleteCards, is confirmed in a dialog and sent to
 * CardsManagmentVM. Its deleteCards result then calls onRefresh, which reloads the list. Adding a
 * card goes through RecurringVM, and a non-null reply opens the CyberSource screen.
 */
package ac.jawwal.info.ui.cardsManagment.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCardsManagmentBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.cardsManagment.adapter.CardsAdapter
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.payment.mangecard.model.CardsCallback
import ac.jawwal.info.ui.payment.mangecard.model.DeleteCardModel
import ac.jawwal.info.ui.payment.mangecard.viewmodel.CardsManagmentVM
import ac.jawwal.info.ui.payment.types.model.CardsType
import ac.jawwal.info.ui.payment.types.model.CardsTypeClick
import ac.jawwal.info.ui.payment.types.model.CardsTypes
import ac.jawwal.info.ui.program.recharge.viewmodel.RechargeBalanceVM
import ac.jawwal.info.ui.services.recurring_payment.viewmodel.RecurringVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.theme.ThemeUtil.setTintColor

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

class CardsFragment: BaseFragment<FragmentCardsManagmentBinding>(), CardsCallback {

    /**
     * Passes the fragment itself as the CardsCallback, so the adapter's delete actions land in
     * deleteCards below.
     */
    private val adapter by lazy { CardsAdapter(this) }
    private val viewModelCards by viewModels<CardsManagmentVM>()

    private val viewModel by viewModels<RechargeBalanceVM>()
    private val clickCallback = CardsTypeClick { item ->
        viewModelCards.setSelectedCard(item.id)
    }

    private val viewModelRecurring by viewModels<RecurringVM>()


    override fun setupBinding(inflater: LayoutInflater): FragmentCardsManagmentBinding {
        return FragmentCardsManagmentBinding.inflate(inflater)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the card load before the observers are attached, and the list arrives through
        // cardsTypes in observeData.
        viewModel.getHisabiCards()
        observeData()
    }

    override fun initViews() {
        binding.cardsTypes.adapter = adapter

        binding.addCards.setOnClickListener {
            viewModelRecurring.addCard()
        }
    }

    /**
     * A null or empty list shows the empty message and hides the list.
     */
    private fun initAdapter(list: List<CardsType>?) {
        if (list.isNullOrEmpty()){
            binding.emptyMessage.visible(true)
            binding.cardsTypes.visible(false)
        }else {
            binding.emptyMessage.visible(false)
            binding.cardsTypes.visible(true)
            val finalList = mutableListOf<CardsType>()
            // Each pass appends one card, sets the type on every card and submits the list built
            // so far. With two cards, the first submission holds one card and the second holds
            // both.
            list.forEach { cardsType ->
                finalList.add(cardsType)
                // Map each card's type key to its CardsTypes value
                list.forEach {
                    // A cardType matching none of the three keys leaves that card's type
                    // unchanged.
                    when(it.cardType){
                        CardsTypes.Visa.key -> {it.type = CardsTypes.Visa}
                        CardsTypes.Mastercard.key -> {it.type = CardsTypes.Mastercard}
                        CardsTypes.Other.key -> {it.type = CardsTypes.Other}
                    }
                }
                Log.d("selectedType", "$finalList")

                adapter.submitList(finalList.toList())
            }
        }

    }

    private fun observeData() {
        viewModel.cardsTypes.observe(viewLifecycleOwner) {
            initAdapter(it)
        }

        viewModel.loading.observe(viewLifecycleOwner){
            setLoading(it)
        }

        viewModelCards.deleteCards.observe(viewLifecycleOwner){
            // Any emission reloads the cards, and the route id is not used by onRefresh.
            onRefresh("")
        }
        viewModelRecurring.addCardsResponse.observe(viewLifecycleOwner) {
            if (it != null)
                FragmentUtils.navigateAnim(
                    this,
                    CardsFragmentDirections.actionCardToCyberSource(it.toTypedArray())
                )
            // Runs after every emission, whether or not it navigated.
            viewModelRecurring.emptyCreateCardsPayment()
        }

        viewModel.error.observe(viewLifecycleOwner) {
            FragmentUtils.showMessageDialog(this, it)
        }
        viewModelCards.error.observe(viewLifecycleOwner) {
            FragmentUtils.showMessageDialog(this, it)
        }
    }

    /**
     * A null value leaves the spinner as it is.
     */
    private fun setLoading(loading: Boolean?) {
        loading?.let {
            binding.loading.progress.visible(it == true)
        }
    }

    fun showMessage(message: String?, confirmationListener: ClickListener? = null) {
        FragmentUtils.showMessageDialog(this, message, confirmationListener)
    }

    /**
     * Only the confirm button invalidates the card. The id goes to the request, and cardNum is
     * only shown in the message.
     */
    override fun deleteCards(id: String, cardNum: String) {
        val message = getString(R.string.delete_message, cardNum)
        val type = DialogType.CONFIRMATION
        val title = getString(R.string.confirmation)
        val cancelText = getString(R.string.cancel)
        Utils.showDialog(
            childFragmentManager, // Pass the child fragment manager here
            "TAG",
            type,
            title,
            message,
            confirmText = getString(R.string.confirm),
            cancelText = cancelText,
            onClickConfirm = ClickListener {
                viewModelCards.hisabiInvalidateCard(DeleteCardModel(id))
            }
        )
    }

    override fun onRefresh(routId: String) {
        viewModel.getHisabiCards()

    }

    /**
     * Tints the loading spinner using both the current and the default theme's primary colour.
     */
    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        binding.loading.progress.setTintColor(
            current.primarySolidColor.hex,
            default.primarySolidColor.hex
        )
    }
}
