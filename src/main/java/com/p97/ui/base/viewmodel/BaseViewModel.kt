package com.p97.ui.base.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Base of the view models that keep their state themselves, such as the Compose screens'.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application)
