/*
 * Shows profile UserInputItems as rows in a RecyclerView using a single holder type.
 * onCreateViewHolder wires the focus listener once per holder. onBindViewHolder clears state left
 * by the row's previous item, then sets input type, focusability, icons and click handling
 * according to nameKey. Edits reach the listener through onItemChanged when a field loses focus,
 * and taps reach it through onItemClick. DiffUtil matches rows by id and rebinds them when value
 * changes.
 */
package com.p97.uiuserprofile.personalinfo

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.utils.hide
import com.p97.common.utils.show
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.ListitemProfileBinding
import com.p97.userprofile.data.responses.UserInputItem

class PersonalInfoAdapter(private val listener: ItemClickListener) :
    ListAdapter<UserInputItem, PersonalInfoAdapter.BaseViewHolder>(diffCallback) {

    /**
     * Callbacks to the host: onItemClick for taps on a row, onItemChanged with the edited text and
     * the numeric id taken from the field's tag.
     */
    interface ItemClickListener {
        fun onItemClick(value: UserInputItem)
        fun onItemChanged(value: String, id: Int)
    }

    /**
     * Only TextHolder is ever created, and onBindViewHolder casts to it.
     */
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: UserInputItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return TextHolder.generate(parent).apply {
            binding.setClickListener(listener)
            // On focus loss the tag must be "first_name", "last_name" (both skipped) or an integer
            // string, since toInt throws on any other text.
            binding.textviewName.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    when (binding.textviewName.tag) {
                        "first_name", "last_name" -> return@setOnFocusChangeListener
                    }
                    listener.onItemChanged(
                        binding.textviewName.text.toString(),
                        binding.textviewName.tag.toString().toInt()
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item: UserInputItem = getItem(position)
        with(holder as TextHolder) {
            // Holders are recycled, so a phone row's watcher is removed, and the colour set for a
            // non-updatable email row is undone, before the new item is shown.
            binding.textviewName.removeTextChangedListener(phoneWatcher)
            binding.textviewName.setTextColor(defaultTextColors)
            binding.textviewName.text = item.value
            // Other input types keep whatever inputType the recycled view already had.
            if (item.inputType == UserInputItem.InputType.Text || item.inputType == UserInputItem.InputType.Textarea || item.inputType == UserInputItem.InputType.TextOnly) {
                binding.textviewName.inputType =
                    InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            } else if (item.inputType == UserInputItem.InputType.Numeric) {
                binding.textviewName.inputType = InputType.TYPE_CLASS_NUMBER
            }
            // Typing is blocked for these rows; the phone row is edited through its click handler
            // instead.
            if (item.nameKey == "phone_number" || item.nameKey == "first_name" || !item.isUserUpdatable) {
                binding.textviewName.isFocusable = false
                binding.textviewName.isFocusableInTouchMode = false
            }
            // Runs the data binding first so the phone branch below can overwrite the text it set.
            bind(item)
            // Clears a text-view click handler left from a previous item; only the else branch
            // sets it again.
            binding.textviewName.setOnClickListener(null)
            binding.textviewName.isClickable = false
            when (item.nameKey) {
                "phone_number" -> {
                    binding.textviewName.inputType = InputType.TYPE_CLASS_PHONE
                    binding.textviewName.addTextChangedListener(phoneWatcher)
                    // A value without '+' is prefixed: "15551234567" becomes "+15551234567", and
                    // null stays null. This runs after the watcher is attached, so the watcher
                    // formats the new text.
                    if (item.value?.contains('+') == true) {
                        binding.textviewName.text = item.value
                    } else {
                        binding.textviewName.text = item.value?.let { "+$it" }
                    }
                    binding.mobileNote.visibility = View.VISIBLE

                    if (item.isUserUpdatable) {
                        binding.container.setOnClickListener {
                            listener.onItemClick(item)
                        }
                        binding.imageviewIcon.setOnClickListener {
                            listener.onItemClick(item)
                        }
                        binding.imageviewIcon.show()
                    } else {
                        binding.container.setOnClickListener(null)
                        binding.imageviewIcon.setOnClickListener(null)
                        binding.imageviewIcon.hide()
                    }
                }
                "email" -> {
                    // Email rows are always tappable and show an icon: an arrow when updatable,
                    // otherwise a warning icon with secondary text colour.
                    binding.textviewName.isClickable = false
                    if (item.isUserUpdatable) {
                        binding.imageviewIcon.setImageResource(R.drawable.ic_arrow_right)
                    } else {
                        binding.imageviewIcon.setImageResource(R.drawable.ic_outline_warning)
                        binding.root.context?.let {
                            binding.textviewName.setTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.color_text_secondary
                                )
                            )
                        }
                    }
                    binding.imageviewIcon.show()
                    binding.container.setOnClickListener {
                        listener.onItemClick(item)
                    }
                    binding.imageviewIcon.setOnClickListener {
                        listener.onItemClick(item)
                    }
                }
                "address_line_1" -> {
                    if (item.isUserUpdatable) {
                        binding.container.setOnClickListener {
                            listener.onItemClick(item)
                        }
                        binding.imageviewIcon.setOnClickListener {
                            listener.onItemClick(item)
                        }
                        binding.imageviewIcon.setImageResource(R.drawable.ic_arrow_right)
                        binding.imageviewIcon.show()
                    } else {
                        binding.container.setOnClickListener(null)
                        binding.imageviewIcon.setOnClickListener(null)
                        binding.imageviewIcon.hide()
                    }
                }
                "postal_code", "birthdate", "first_name" -> {
                    if (item.isUserUpdatable) {
                        binding.container.setOnClickListener {
                            listener.onItemClick(item)
                        }
                    } else {
                        binding.container.setOnClickListener(null)
                    }
                }
                else -> {
                    binding.container.setOnClickListener(null)
                    binding.imageviewIcon.setOnClickListener(null)
                    binding.textviewName.setOnClickListener { listener.onItemClick(item) }
                }
            }
        }
    }

    class TextHolder(
        val binding: ListitemProfileBinding
    ) : BaseViewHolder(binding.root) {

        /**
         * Kept per holder so onBindViewHolder can remove the exact watcher instance it added.
         */
        val phoneWatcher = PhoneNumberFormattingTextWatcher()
        /**
         * Captured when the holder is built, before any bind changes the colour, so it can restore
         * the layout's original colours.
         */
        val defaultTextColors = binding.textviewName.textColors

        override fun bind(item: UserInputItem) {
            binding.userInputValue = item
            binding.executePendingBindings()
        }

        companion object {
            /**
             * Inflated with attachToRoot false because the RecyclerView attaches the row itself.
             */
            fun generate(parent: ViewGroup): TextHolder {
                val inflater = LayoutInflater.from(parent.context)
                return TextHolder(
                    ListitemProfileBinding.inflate(
                        inflater, parent, false
                    )
                )
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<UserInputItem>() {

            override fun areItemsTheSame(oldItem: UserInputItem, newItem: UserInputItem): Boolean {
                return oldItem.id == newItem.id
            }

            // Only value is compared, so an item whose value is unchanged is not rebound, even if
            // isUserUpdatable or inputType changed.
            override fun areContentsTheSame(
                oldItem: UserInputItem,
                newItem: UserInputItem
            ): Boolean {
                return oldItem.value == newItem.value
            }
        }
    }
}
