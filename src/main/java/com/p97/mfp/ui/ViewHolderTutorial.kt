package com.p97.mfp.ui

import androidx.recyclerview.widget.RecyclerView
import com.p97.mfp.databinding.FragmentTutorialPageBinding

/**
 * A page of the tutorial pager that TutorialPagerBinding fills (fragment_tutorial_page).
 */
class ViewHolderTutorial(val binding: FragmentTutorialPageBinding) : RecyclerView.ViewHolder(binding.root)
