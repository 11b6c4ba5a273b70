/*
 * Builds the two argument-free navigation actions out of the PDI card check screen: one to PDI
 * sign-in and one to the first enrollment step.
 */
package com.p97.ui.loyalty.pdi.checkpdicardexist

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

/**
 * The actions that leave this screen.
 */
class CheckPDICardExistFragmentDirections private constructor() {
  companion object {
    fun actionCheckPDICardExistFragmentToFragmentPdiSignIn(): NavDirections = ActionOnlyNavDirections(R.id.action_checkPDICardExistFragment_to_fragmentPdiSignIn)
    fun actionCheckPDICardExistFragmentToEnrollPDICardStep1Fragment(): NavDirections = ActionOnlyNavDirections(R.id.action_checkPDICardExistFragment_to_enrollPDICardStep1Fragment)
  }
}
