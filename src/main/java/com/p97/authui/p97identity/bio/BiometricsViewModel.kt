package com.p97.authui.p97identity.bio

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * Carries the loading and error state of the password step that BiometricsFragment sends.
 */
class BiometricsViewModel(application: Application) : MvvmViewModel(application)
