/*
 * Lists the services of the category passed in the navigation arguments and opens the offer
 * details screen when one is tapped. When the view is created, it sets the toolbar title, passes
 * the current user info to the shared ServicesVM and tries to fill the list at once. Every
 * otherServices update repeats the category lookup. When the lookup finds nothing, the user info
 * is handed to the view model again, so a later update can fill the list.
 */
package ac.jawwal.info.ui.services.paltel_services.view

import ac.jawwal.info.R
import ac.jawwal.info.databinding.FragmentPaltelServicesBinding
import ac.jawwal.info.ui.main.services.model.PaltelService
import ac.jawwal.info.ui.main.services.viewmodel.ServicesVM
import ac.jawwal.info.ui.offer.model.OfferMapper
import ac.jawwal.info.ui.services.paltel_services.adatper.PaltelServicesAdapter
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.FragmentUtils.setToolTitle
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.appViewModels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

class PaltelServicesFragment : Fragment() {
    /**
     * Parsed once on first access. requireArguments throws if the fragment was created without an
     * arguments bundle.
     */
    private val args by lazy { PaltelServicesFragmentArgs.fromBundle(requireArguments()) }
    private lateinit var binding: FragmentPaltelServicesBinding
    /**
     * A single adapter instance is kept, so repeated initAdapter calls resubmit lists to it
     * instead of building a new one.
     */
    private val adapter by lazy { PaltelServicesAdapter(this::onItemClick) }
    private val viewModel: ServicesVM by appViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaltelServicesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // A title of 0 is the default and means no string resource was passed. It leads to an
        // empty title, because getString(0) would throw.
        if (args.title != 0) {
            setToolTitle(getString(args.title))
        } else {
            setToolTitle("")
        }

        viewModel.setUserInfo(UserInfoManager.userInfo.value)
        getPaltelCategory()
        observeData()
    }


    private fun observeData() = viewModel.apply {
        otherServices.observe(viewLifecycleOwner) {
            getPaltelCategory()
        }

        loading.observe(viewLifecycleOwner) {
            // Null loading values are ignored and leave the loading view as it was.
            it?.let { show -> binding.loading.root.visible(show) }
        }
    }


    private fun getPaltelCategory() {
        // With no category argument, or a category the view model cannot resolve yet, control
        // falls through to the reload below.
        args.category?.let {
            val category = viewModel.getPaltelCategory(it)
            if (category != null) {
                initAdapter(category.services)
                return
            }
        }
        // Category not available yet: reload the services for the current user
        viewModel.setUserInfo(UserInfoManager.userInfo.value)
    }


    private fun initAdapter(list: List<PaltelService>) {
        binding.services.adapter = adapter
        adapter.submitList(list)
    }

    private fun onItemClick(item: PaltelService) {
        // Taps are ignored when there is no category argument. Otherwise the details screen gets
        // the item both raw and mapped to offer details, along with its category.
        if (args.category != null) {
            FragmentUtils.navigateNestedDestination(
                this, R.navigation.nav_program, R.id.nav_offer_details,
                bundleOf(
                    "offer" to OfferMapper.toOfferDetails(item),
                    "paltelService" to item,
                    "paltelServiceCategory" to args.category
                )
            )

        }
    }
}
