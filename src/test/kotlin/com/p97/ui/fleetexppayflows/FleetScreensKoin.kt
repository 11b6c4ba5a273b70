package com.p97.ui.fleetexppayflows

import android.app.Application
import com.p97.fleet.startFleetKoin
import com.p97.ui.fleetexppayflows.screen.capturephotos.CapturePhotosViewModel
import com.p97.ui.fleetexppayflows.screen.capturereceipt.UploadReceiptViewModel
import com.p97.ui.fleetexppayflows.screen.docketdetails.DocketDetailsViewModel
import com.p97.ui.fleetexppayflows.screen.fuelflow.SharedFuelSessionViewModel
import com.p97.ui.fleetexppayflows.screen.history.HistoryViewModel
import com.p97.ui.fleetexppayflows.screen.receiptviewer.PhotoViewerViewModel
import okhttp3.OkHttpClient
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The fleet layer and the docket screens' view models, as uiFleetExpPayFlowsModule registers them
 * (that module joins with the pay flow view models, which wait for com.p97.payments).
 */
fun startFleetScreensKoin(): Application = startFleetKoin(module {
    viewModel { SharedFuelSessionViewModel(get()) }
    viewModel { (session: SharedFuelSessionViewModel) -> DocketDetailsViewModel(get(), get(), session, get(), get()) }
    viewModel { UploadReceiptViewModel(get(), get(), get()) }
    viewModel { CapturePhotosViewModel(get(), get(), get<OkHttpClient.Builder>().build()) }
    viewModel { PhotoViewerViewModel(get(), get(), get(), get<OkHttpClient.Builder>().build()) }
    viewModel { HistoryViewModel(get(), get(), get()) }
})
