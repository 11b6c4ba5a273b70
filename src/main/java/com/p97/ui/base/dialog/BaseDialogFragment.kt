package com.p97.ui.base.dialog

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

open class BaseDialogFragment : DialogFragment() {
    private var navController: NavController? = null
    private var viewDataBinding: ViewDataBinding? = null
    private var destinationId: Int? = null

    // Dismisses the dialog as soon as navigation moves to another destination
    private val listener =
        NavController.OnDestinationChangedListener { controller, destination, _ ->
            val name = destinationId
            // The dialog stays open only while the reported destination matches the one that was
            // current when the dialog resumed.
            if (name == null || name != destination.id) dismiss()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Until this runs, the field is null and the listener calls below do nothing.
        navController = NavHostFragment.findNavController(this)
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed, so changes during pause never dismiss; onPause removes it
        // so the controller keeps no reference.
        destinationId = navController?.currentDestination?.id
        navController?.addOnDestinationChangedListener(listener)
    }

    override fun onPause() {
        super.onPause()
        navController?.removeOnDestinationChangedListener(listener)
    }
}
