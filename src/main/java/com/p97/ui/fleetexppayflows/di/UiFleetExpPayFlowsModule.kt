/*
 * Registers the pay-flow view models with Koin so screens can obtain them by type. There are three
 * flows: fuel, other and maintenance. Each flow has a shared session view model, built from one
 * injected dependency, and a pay-flow view model that receives that session as a definition
 * parameter rather than through get(). The camera, manual entry, receipt, photo, viewer and
 * history view models each resolve everything, including savedStateHandle, through get().
 */
package com.p97.ui.fleetexppayflows.di

import com.p97.ui.fleetexppayflows.screen.camera.CameraReadingViewModel
import com.p97.ui.fleetexppayflows.screen.capturephotos.CapturePhotosViewModel
import com.p97.ui.fleetexppayflows.screen.capturereceipt.UploadReceiptViewModel
import com.p97.ui.fleetexppayflows.screen.docketdetails.DocketDetailsViewModel
import com.p97.ui.fleetexppayflows.screen.fuelflow.SharedFuelSessionViewModel
import com.p97.ui.fleetexppayflows.screen.fuelflow.paymentoverview.FuelPayFlowViewModel
import com.p97.ui.fleetexppayflows.screen.history.HistoryViewModel
import com.p97.ui.fleetexppayflows.screen.maintenanceflow.SharedMaintenanceSessionViewModel
import com.p97.ui.fleetexppayflows.screen.maintenanceflow.paymentoverview.MaintenancePayFlowViewModel
import com.p97.ui.fleetexppayflows.screen.manual.ManualEntryViewModel
import com.p97.ui.fleetexppayflows.screen.otherflow.SharedOtherSessionViewModel
import com.p97.ui.fleetexppayflows.screen.otherflow.paymentoverview.OtherPayFlowViewModel
import com.p97.ui.fleetexppayflows.screen.receiptviewer.PhotoViewerViewModel
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each call returns a new module. Every get() here fails when its view model is created unless
 * another loaded module provides that type.
 */
fun uiFleetExpPayFlowsModule() = module {
    viewModel {
        SharedFuelSessionViewModel(get())
    }

    // The caller must pass the session instance, for example with parametersOf. Passing the
    // screen's shared instance is what lets this view model read the fuel session's state, and
    // resolving without a parameter fails the destructuring.
    viewModel { (sessionViewModel: SharedFuelSessionViewModel) ->
        FuelPayFlowViewModel(
            application = get(),
            paySessionModel = sessionViewModel,
            paymentFlowRepository = get(),
            paymentRepository = get(),
            loadImagesUseCase = get()
        )
    }

    viewModel {
        CameraReadingViewModel(application = get(), savedStateHandle = get())
    }

    viewModel {
        ManualEntryViewModel(application = get(), savedStateHandle = get())
    }

    viewModel {
        UploadReceiptViewModel(
            application = get(),
            savedStateHandle = get(),
            loadImagesUseCase = get()

        )
    }

    // This view model also takes the fuel session as its parameter, so it can only be created
    // where a SharedFuelSessionViewModel is at hand.
    viewModel { (sessionViewModel: SharedFuelSessionViewModel) ->
        DocketDetailsViewModel(
            application = get(),
            savedStateHandle = get(),
            paySessionModel = sessionViewModel,
            fleetRepository = get(),
            loadImagesUseCase = get()
        )
    }

    viewModel { SharedOtherSessionViewModel(get()) }

    viewModel { (sessionViewModel: SharedOtherSessionViewModel) ->
        OtherPayFlowViewModel(
            application = get(),
            sessionModel = sessionViewModel,
            paymentRepository = get(),
            paymentFlowRepository = get(),
            loadImagesUseCase = get()
        )
    }

    viewModel { SharedMaintenanceSessionViewModel(get()) }

    viewModel { (sessionViewModel: SharedMaintenanceSessionViewModel) ->
        MaintenancePayFlowViewModel(
            application = get(),
            sessionModel = sessionViewModel,
            paymentRepository = get(),
            paymentFlowRepository = get(),
            loadImagesUseCase = get()
        )
    }

    // A new OkHttpClient is built from the registered builder each time this view model is
    // created, and the same happens for the photo viewer below.
    viewModel {
        CapturePhotosViewModel(
            application = get(),
            savedStateHandle = get(),
            okHttpClient = get<OkHttpClient.Builder>().build()
        )
    }

    viewModel {
        PhotoViewerViewModel(
            application = get(),
            savedStateHandle = get(),
            fleetRepository = get(),
            okHttpClient = get<OkHttpClient.Builder>().build()
        )
    }

    viewModel {
        HistoryViewModel(application = get(), savedStateHandle = get(), fleetRepository = get())
    }

}
