/*
 * Shows PhoneSelection items as data-bound rows and forwards a tap on a row to the supplied
 * listener. DiffUtil treats items as the same only when they are the same object, and as unchanged
 * only when their contact matches.
 */
package com.p97.walletui.synchrony.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.wallets.data.response.PhoneSelection
import com.p97.walletui.databinding.ListitemSynchronyPhoneNumberBinding

class SynchronyPhoneNumberAdapter(
    private val phoneListener: PhoneClickListener,
) : ListAdapter<PhoneSelection, SynchronyPhoneNumberAdapter.PhoneNumberViewHolder>(Companion) {
    companion object : DiffUtil.ItemCallback<PhoneSelection>() {

        override fun areItemsTheSame(
            oldItem: PhoneSelection,
            newItem: PhoneSelection,
        ): Boolean {
            // Identity, not equality, is used here, so a newly built list of equal-valued objects
            // counts as all new items, and rows are removed and re-inserted rather than rebound.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: PhoneSelection,
            newItem: PhoneSelection,
        ): Boolean {
            // Only contact is compared, so a change limited to anything other than contact does
            // not rebind the row.
            return oldItem.contact == newItem.contact
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneNumberViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val protocolBinding = ListitemSynchronyPhoneNumberBinding.inflate(
            layoutInflater,
            parent,
            false,
        )
        return PhoneNumberViewHolder(protocolBinding)
    }

    override fun onBindViewHolder(holder: PhoneNumberViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.phoneNumber = item
        // The listener captures the item bound at this moment, and a later rebind replaces it with
        // the new item.
        holder.binding.root.setOnClickListener {
            phoneListener.onPhoneClick(item)
        }
        // Applies the binding right away, so a recycled row shows its new number in this layout
        // pass rather than one frame later.
        holder.binding.executePendingBindings()
    }

    class PhoneNumberViewHolder(val binding: ListitemSynchronyPhoneNumberBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface PhoneClickListener {
        fun onPhoneClick(phoneNumber: PhoneSelection)
    }
}
