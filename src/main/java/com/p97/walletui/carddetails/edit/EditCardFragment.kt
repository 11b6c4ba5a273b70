/*
 * Hosts a Compose screen for editing a card: the view model's viewState and baseState flows are
 * collected as Compose state and handed to EditCardDetails together with the view model's event
 * handler. When onComplete emits, the fragment stores a true navigation result under
 * cardEditSuccessKey and pops the back stack, and the close button pops it without storing any
 * result.
 */
@file:JvmName("EditCardFragmentKt")

package com.p97.walletui.carddetails.edit

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.accompanist.themeadapter.material.MdcTheme
import com.p97.common.utils.setNavigationResult
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class EditCardFragment : ComposeBaseFragment() {

  private val editCardViewModel: EditCardViewModel by viewModel()

  @Composable
  override fun SetComposeContent() {
    MdcTheme {
      // collectAsState recomposes this content each time the view model emits a new state.
      val viewState = editCardViewModel.viewState.collectAsState()
      val baseViewState = editCardViewModel.baseState.collectAsState()
      EditCardDetails(
        viewState = viewState.value,
        baseState = baseViewState.value,
        obtainEvent = editCardViewModel::obtainEvent,
        onCloseButtonClicked = this::goBack
      )
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This lifecycleScope follows the fragment's view rather than the fragment, so collection
    // runs until the view goes away.
    viewLifecycleOwner.lifecycleScope.launch {
      editCardViewModel.onComplete.collect {
        // The result is stored before popping, so the destination being returned to can read it
        // once it is back on top.
        setNavigationResult(true, cardEditSuccessKey)
        goBack()
      }
    }
  }

  private fun goBack() {
    findNavController().popBackStack()
  }

}

/**
 * The screen that reads the success flag must look it up under this same string.
 */
const val cardEditSuccessKey = "cardEditSuccessKey"
