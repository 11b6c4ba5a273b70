package com.p97.ui.base.viewmodel

import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy

/**
 * MvvmViewModel.navArgs, for the callers that import it.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
inline fun <reified Args : NavArgs> MvvmViewModel.navArgs(): NavArgsLazy<Args> = navArgs<Args>()
