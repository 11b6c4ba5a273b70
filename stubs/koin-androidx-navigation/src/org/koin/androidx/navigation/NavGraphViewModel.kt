/*
 * Stand-in for Koin's navigation extension (io.insert-koin:koin-androidx-navigation), which the
 * registry serves only in a version built for Koin 3. It gives a fragment a Koin view model that
 * lives as long as a navigation graph on the back stack, so the screens of that graph share it.
 */
package org.koin.androidx.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** The view model kept in the back stack entry of the graph [navGraphId]. */
inline fun <reified T : ViewModel> Fragment.koinNavGraphViewModel(
    @IdRes navGraphId: Int,
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = viewModel(qualifier, { findNavController().getBackStackEntry(navGraphId) }, parameters = parameters)
