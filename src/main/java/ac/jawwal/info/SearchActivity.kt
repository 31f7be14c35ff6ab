/*
 * Shows a list of filter packages passed in as JSON under the "items" extra and saves the code the
 * user picks to shared preferences. onCreate decodes the JSON with Gson into items, then initViews
 * copies them into bundelList through setItems1 and binds them to a FilterSectionAdapter. The
 * adapter's click callback stores the code of the first selected package in selected. The confirm
 * button writes that value under "SelectedPayment" and closes the screen, while cancel closes it
 * without saving.
 */
package ac.jawwal.info

import ac.jawwal.info.base.view.BaseActivity
import ac.jawwal.info.databinding.ActivitySearchBinding
import ac.jawwal.info.network.Network
import ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter.ClickCallBacks
import ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter.FilterSectionAdapter
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.FilterPackage
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.SelectedSubscribersFilter
import ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel.SubscribersFilterVM

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SearchActivity : BaseActivity() {
    var items: List<FilterPackage> = ArrayList()

    private var fragmentCallback: FragmentCallback? = null
    var selected : String = ""

    private val viewModel: SubscribersFilterVM by viewModels()
    private var adapter = FilterSectionAdapter
    private lateinit var BundelAdapter: FilterSectionAdapter

    companion object {

        const val EXTRA_FILTER = "SelectedPayment"

        /**
         * This method will be used to navigate to this screen
         * The caller should provide an instance of the object containing the filter values
         * [SelectedSubscribersFilter]
         * */

        fun navigateArgs(filter: SelectedSubscribersFilter): Bundle {
            return Bundle().apply {
                putSerializable(EXTRA_FILTER, filter)
            }
        }


    }
    private lateinit var binding: ActivitySearchBinding
    private lateinit var bundelList: ArrayList<FilterPackage>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)


        binding = ActivitySearchBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // If the extra is absent, items stays an empty list and the list shows no rows.
        val json = intent.getStringExtra("items")
        if (json != null) {
            // The TypeToken keeps the generic element type, so Gson builds FilterPackage objects
            // rather than generic maps.
            val type = object : TypeToken<List<FilterPackage>>() {}.type
            items = Gson().fromJson(json, type)

        }


        initViews()


    }


    private fun initViews() {
        // This has to run before the adapter is built, because bundelList is lateinit and reading
        // it earlier throws UninitializedPropertyAccessException.
        setItems1(items)
        BundelAdapter = FilterSectionAdapter(bundelList, object : ClickCallBacks {
            override fun onClick() {
                // Only the selected flags on the objects held in bundelList are seen here.
                val selectedArray = bundelList
                    .filter { it.selected }
                    .map { it.code }
                // first() throws NoSuchElementException when no package is selected. When several
                // are selected, only the earliest in list order is kept.
                selected = selectedArray.first()

            }
        })
        BundelAdapter.submitList(bundelList)

        binding.listPayment.layoutManager = LinearLayoutManager(this)
        binding.listPayment.adapter = BundelAdapter


        binding.cancelFilter.setOnClickListener {


            onBackPressed()


        }


        binding.confirmFilter.setOnClickListener {
            // This saves whatever selected holds right now, even if no row was ever clicked.
            SharedPreferencesUtils.setStringValue(Network.context



, "SelectedPayment", selected)
            Log.i("adapterSelectedITem", selected)
            onBackPressed()

        }


    }


    @SuppressLint("SuspiciousIndentation")
    public fun setItems1(packages: List<FilterPackage>) {
        items = packages
        // A fresh list is built on every call, so any earlier bundelList is dropped rather than
        // extended.
        this.bundelList = ArrayList()
        for (fp in packages) {
            // Only code and name are copied into new FilterPackage objects, so every other field
            // takes whatever the constructor gives.
            bundelList.add(FilterPackage(fp.code, fp.name))
        }


    }


    override fun onDestroy() {
        super.onDestroy()
    }

    fun setFragmentCallback(callback: FragmentCallback?) {
        this.fragmentCallback = callback
    }
}
