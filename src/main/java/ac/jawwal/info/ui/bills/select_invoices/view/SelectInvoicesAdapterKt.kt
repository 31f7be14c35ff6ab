/*
 * Tells the list that two invoices are the same row when their invoiceID matches. Equality decides
 * whether that row's contents changed and must be redrawn.
 */
@file:JvmName("SelectInvoicesAdapterKt")

package ac.jawwal.info.ui.bills.select_invoices.view

import ac.jawwal.info.ui.bills.index.model.Invoice

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK: DiffUtil.ItemCallback<Invoice> =
    object : DiffUtil.ItemCallback<Invoice>() {
        override fun areItemsTheSame(oldItem: Invoice, newItem: Invoice): Boolean {
            return oldItem.invoiceID == newItem.invoiceID
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Invoice, newItem: Invoice): Boolean {
            return oldItem == newItem
        }
    }
