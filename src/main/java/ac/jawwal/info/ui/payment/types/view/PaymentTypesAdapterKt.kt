/*
 * Lets the list diff match payment rows by their type and redraw a row only when equals reports a
 * change.
 */
@file:JvmName("PaymentTypesAdapterKt")

package ac.jawwal.info.ui.payment.types.view

import ac.jawwal.info.ui.payment.types.model.PaymentType

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PaymentType>() {

    // Type is the identity, so entries with the same type count as the same row, whether moved or
    // changed.
    override fun areItemsTheSame(
        oldItem: PaymentType,
        newItem: PaymentType
    ): Boolean = oldItem.type == newItem.type

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: PaymentType,
        newItem: PaymentType
    ): Boolean = oldItem == newItem
}
