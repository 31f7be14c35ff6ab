/*
 * Hosts the payment navigation graph under its own toolbar, shows toolbar titles in its title view
 * and handles back navigation. When the title equals the payment-switch label, back goes two
 * steps. The toolbar button calls the superclass onBackPressed and then back(), while system back
 * calls back() twice. Any other title takes a single back().
 */
package ac.jawwal.info.ui.payment

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseNavigationActivity
import ac.jawwal.info.databinding.ActivityPaymentBinding
import android.view.LayoutInflater
import androidx.navigation.fragment.NavHostFragment

class PaymentActivity : BaseNavigationActivity<ActivityPaymentBinding>() {

    override fun setupBinding(inflater: LayoutInflater): ActivityPaymentBinding =
        ActivityPaymentBinding.inflate(LayoutInflater.from(this))

    override fun initViews() {
        super.initViews()
        binding.back.setOnClickListener {
            if(binding.title.text == getString(R.string.label_payment_switch)) {
                super.onBackPressed()
                back()
            } else {
                back()
            }
        }
    }

    override fun getHostFragment() = binding.paymentNavHost.getFragment<NavHostFragment>()

    override fun setToolTitle(title: CharSequence?, subtitle: CharSequence?) {
        // The subtitle argument is dropped, so only the title is shown.
        binding.title.text = title
    }

    override fun onBackPressed() {
        if(binding.title.text == getString(R.string.label_payment_switch)) {
            back()
            back()
        } else {
            back()
        }
    }

}
