package com.p97.ui.base.viewmodel

import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy

/**
 * The screen's navigation arguments, read from the arguments the fragment passed to init.
 */
inline fun <reified Args : NavArgs> MvvmViewModel.navArgs(): NavArgsLazy<Args> = NavArgsLazy(Args::class) {
    navArguments ?: throw IllegalStateException("Fragment $this has null arguments")
}
