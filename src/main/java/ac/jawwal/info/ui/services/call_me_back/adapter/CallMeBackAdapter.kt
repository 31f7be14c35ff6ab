/*
 * Binds call-me-back entries to rows: CallMeBackVH shows the number, the adapter sets the divider
 * and button, and a tap passes that row's destNumber to the CallMeBackCallBack given at
 * construction. Items come from the list held by BaseAdapter and diffed by DIFF_CALLBACK, while
 * listLength is a separate count that the caller keeps in step with that list.
 */
package ac.jawwal.info.ui.services.call_me_back.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.databinding.LatestNumberUsedBinding
import ac.jawwal.info.ui.services.call_me_back.model.CallMeBackCallBack
import ac.jawwal.info.ui.services.call_me_back.model.CallMeBackResponse

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

class CallMeBackAdapter(var listLength: Int, val context: Context, private val callback : CallMeBackCallBack) :
    BaseAdapter<CallMeBackResponse, CallMeBackVH>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallMeBackVH {
        return CallMeBackVH.from(parent)
    }

    override fun onBindViewHolder(holder: CallMeBackVH, position: Int) {
        when {
            listLength == 0 -> {
            }
            else -> {
                holder.bind(getItem(position))
                val destNumber = getItem(position).destNumber


                // The last row has no divider below it
                if (position == listLength -1) {
                    // For example, with listLength 3, positions 0 and 1 keep the divider and
                    // position 2 hides it. Both branches set visibility because holders are
                    // recycled between positions.
                    holder.binding.divider.visibility = View.GONE
                } else {
                    holder.binding.divider.visibility = View.VISIBLE
                }

                val colorString: String = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context,
                        R.color.cardBackground
                    )
                )
                Log.i("colorasdasd", colorString)

                val colorString2: String = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context,
                        R.color.cardBackground
                    )
                )

                // This runs on every bind because a recycled holder may still show the loading
                // state from an earlier tap.
                holder.binding.callMeBackBtn.setLoading(false, false)
                holder.binding.callMeBackBtn.setOnClickListener {
                    holder.binding.callMeBackBtn.setLoading(true, true)
                    // destNumber is captured at bind time, so the callback gets the number of the
                    // row as it was last bound.
                    this.callback.onCallMeBackClicked(
                        destNumber
                    )
                    Log.i("onCallMeBackClicked", destNumber.toString())
                }
            }
        }

    }

}
