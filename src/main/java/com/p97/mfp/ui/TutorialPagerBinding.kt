/*
 * Drives a three-page tutorial ViewPager2 from data binding. A fixed list of localized pages is
 * fed into one shared ListAdapter. The adapter binds each page's image and item and lights the
 * indicator dot for that page. The binding adapter attaches that list and adapter to the pager. It
 * also drops the adapter while the pager is off-screen and restores it and the current page on
 * return.
 */
package com.p97.mfp.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.viewpager2.widget.ViewPager2
import com.p97.i18n.utils.localized
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentTutorialPageBinding

/**
 * Each index equals the page's list position, which the dot selection below relies on. The strings
 * are resolved through localized when this top-level list is first initialized.
 */
val tutorialItems = mutableListOf<TutorialItem>(
    TutorialItem(localized(R.string.pzv5_tutorial_1_title),localized(R.string.pzv5_welcome_prompt_message_first), R.drawable.tutorial_1,0),
    TutorialItem(localized(R.string.pzv5_tutorial_2_title),localized(R.string.pzv5_welcome_prompt_message_second), R.drawable.tutorial_2,1),
    TutorialItem(localized(R.string.pzv5_tutorial_3_title),localized(R.string.pzv5_welcome_prompt_message_third), R.drawable.tutorial_3,2))

/**
 * A single top-level adapter instance that every pager bound with fillTutorialItems shares.
 */
val adapter = object : ListAdapter<TutorialItem, ViewHolderTutorial>(DiffUtilItemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderTutorial {
        val binding = FragmentTutorialPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderTutorial(binding)

    }

    override fun onBindViewHolder(holder:ViewHolderTutorial, position: Int) {
        val tutorialItem = getItem(position)
        holder.binding.imageview.setImageResource(tutorialItem.imageviewId)
        holder.binding.tutorialItem = tutorialItem
        // Every page layout has its own three dots, so only the dot matching this position is set
        // to the checked drawable. Positions above 2 set none.
        when (position) {
            0 -> {
                holder.binding.tab1.setImageResource(R.drawable.selector_tab_indicator_dot_checked)
            }
            1 -> {
                holder.binding.tab2.setImageResource(R.drawable.selector_tab_indicator_dot_checked)
            }
            2 -> {
                holder.binding.tab3.setImageResource(R.drawable.selector_tab_indicator_dot_checked)
            }
        }    }
}
/**
 * Runs when a layout sets the fillTutorialItems attribute on a ViewPager2.
 */
@BindingAdapter("fillTutorialItems")
fun fillTutorialItems(viewpager: ViewPager2, fillTutorialItems: Boolean) {
    adapter.submitList(tutorialItems)
    viewpager.adapter = adapter
    // On detach the current page is saved and the adapter is cleared. On reattach both are
    // restored without animation. For example, leaving on page 2 saves 2 and returns to page 2.
    viewpager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        private var savedItem = 0
        override fun onViewAttachedToWindow(v: View) {
            // The null check skips the first attach after binding, when the adapter is already set
            // and no page has been saved.
            if (viewpager.adapter == null) {
                viewpager.adapter = adapter
                viewpager.setCurrentItem(savedItem, false)
            }
        }
        override fun onViewDetachedFromWindow(v: View) {
            savedItem = viewpager.currentItem
            viewpager.adapter = null
        }
    })
}
