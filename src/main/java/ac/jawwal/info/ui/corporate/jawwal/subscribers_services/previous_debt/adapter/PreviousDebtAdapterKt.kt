/*
 * Compares invoice list entries. Two invoices count as the same row when their invoiceNumber
 * matches, and the row is unchanged only when the invoices are equal. JvmName sets the Java-facing
 * class name.
 */
@file:JvmName("PreviousDebtAdapterKt")

package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.previous_debt.adapter

import ac.jawwal.info.ui.bills.index.model.Invoice

import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK_TRAVEL = object : DiffUtil.ItemCallback<Invoice>() {
    override fun areItemsTheSame(oldItem: Invoice, newItem: Invoice) =
        oldItem.invoiceNumber == newItem.invoiceNumber

    override fun areContentsTheSame(oldItem: Invoice, newItem: Invoice): Boolean = oldItem == newItem
}
