/*
 * Binds a data-binding layout to the fragment and its view model, and drives the view model
 * through the fragment lifecycle. onCreateView inflates layoutRes and sets the viewBR and
 * viewModelBR variables, so both must be variable ids of that layout. onViewCreated then calls
 * init with the arguments, the onCreate hook and onStarted, in that order. onPause calls
 * clearWork, onDestroyView clears the binding and onDestroy cancels the coroutine scope.
 */
package com.p97.ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.p97.common.LiveDataReceiver
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

abstract class MvvmFragment<VM : MvvmViewModel, VB : ViewDataBinding> : BaseFragment(), CoroutineScope,
    LiveDataReceiver {

    abstract val viewModelBR: Int
    abstract val viewModel: VM

    abstract val layoutRes: Int

    abstract val viewBR: Int

    lateinit var viewBinding: VB

    open fun onCreate() {}

    open fun onLoadingChange(isLoading: Boolean) {}

    /**
     * One Job per fragment instance, running on the main thread. It is cancelled in onDestroy
     * rather than onDestroyView, so coroutines launched here outlive a recreated view.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupViewBinding(inflater, container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment without arguments gets an empty Bundle, so init never receives null.
        viewModel.init(arguments ?: Bundle())
        onCreate()
        viewModel.onStarted()
        viewModel.showInfoDialogEvent.observe(viewLifecycleOwner) {
            // The pair's first value is the message and its second value is the title.
            showInfoDialog(it.first, it.second)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewBinding()
    }

    override fun onPause() {
        super.onPause()
        viewModel.clearWork()
    }

    private fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) {
        viewBinding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.setVariable(viewBR, this)
        viewBinding.setVariable(viewModelBR, viewModel)
    }

    private fun clearViewBinding() {
        with(viewBinding) {
            // The variables are cleared before unbind, so the binding holds no reference to the
            // fragment or the view model once the view is gone.
            setVariable(viewBR, null)
            setVariable(viewModelBR, null)
            unbind()
            lifecycleOwner = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancel()
    }
}
