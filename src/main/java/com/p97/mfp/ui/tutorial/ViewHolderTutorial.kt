/*
 * Wraps one tutorial page view for a RecyclerView, binding it once at creation so the adapter can
 * fill it through tutorialPageBinding.
 */
package com.p97.mfp.ui.tutorial

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.p97.mfp.databinding.TutorialPageBinding

class ViewHolderTutorial(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tutorialPageBinding: TutorialPageBinding? = DataBindingUtil.bind(itemView)
}
