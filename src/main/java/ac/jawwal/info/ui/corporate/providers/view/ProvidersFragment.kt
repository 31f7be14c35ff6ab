/*
 * Shows the screen where a corporate user picks a provider. initViews sets the corporate header
 * first, then fills the greeting and builds a two-row provider list. A tap on a row takes that
 * row's ProviderType and passes it to CorpUtils.showCorpLogin, together with the child fragment
 * manager, the lifecycle scope and the context.
 */
package ac.jawwal.info.ui.corporate.providers.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentProvidersBinding
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.providers.adatper.ProvidersAdapter
import ac.jawwal.info.ui.corporate.providers.model.Provider
import ac.jawwal.info.ui.corporate.providers.model.ProviderType
import ac.jawwal.info.utils.CorpUtils
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.Utils
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope

class ProvidersFragment : BaseFragment<FragmentProvidersBinding>() {

    override fun setupBinding(inflater: LayoutInflater) = FragmentProvidersBinding.inflate(inflater)

    override fun initViews() {
        FragmentUtils.setCorpHeader(this, CorpHeaderType.NEW_BRAND_PROVIDER)
        initGreeting()
        initAdapter()
    }

    private fun initGreeting() {
        // Fills the greeting template with the message from Utils and the stored user's name; when
        // there is no user info or no name, an empty string takes its place.
        binding.greeting.text = getString(
            R.string.corp_providers_greeting,
            Utils.getGreetingMessage(requireContext()),
            UserInfoManager.userInfo.value?.name?.toString().orEmpty()
        )
    }

    private fun initAdapter() {
        // Paltel comes first, so position 0 is the landline and internet row and position 1 is the
        // cellular row.
        val list = listOf(
            Provider(ProviderType.Paltel, R.string.landline_and_internet_provider),
            Provider(ProviderType.Jawwal, R.string.cellular_provider)
        )
        binding.list.adapter = ProvidersAdapter(list, ::onItemClick)
    }

    private fun onItemClick(provider: Provider) = showCorpLogin(provider.type)

    private fun showCorpLogin(provider: ProviderType) =
        CorpUtils.showCorpLogin(childFragmentManager,lifecycleScope, requireContext(), provider)

}
