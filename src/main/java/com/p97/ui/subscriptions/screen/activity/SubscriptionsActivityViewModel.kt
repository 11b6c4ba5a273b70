package com.p97.ui.subscriptions.screen.activity

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.p97.home.usecase.GetUserIdUseCase
import com.p97.subscriptions.domain.usecase.GetConsumptionsUseCase
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.ui.subscriptions.mapper.toUiModel
import com.p97.ui.subscriptions.model.SubscriptionsActivityUiModel
import com.p97.ui.subscriptions.utils.formatConsumptionGroupHeader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Manages the data handling for the Subscriptions Activity screen, specifically for paginated Consumption data.
 *
 * <p>This ViewModel is responsible for:
 * <ul>
 *   <li>Initiating the paging data stream using {@link ConsumptionsPagingSource}, which uses {@link GetConsumptionsUseCase}
 *       and {@link GetUserIdUseCase} to fetch data chunks.</li>
 *   <li>Exposing the data as a {@link Flow} of {@link PagingData} of {@link SubscriptionsActivityUiModel}
 *       to be observed by the UI layer.</li>
 * </ul>
 *
 * @property getConsumptionsUseCase The use case to fetch a paginated list of consumptions, injected via the constructor.
 * @property getUserIdUseCase The use case that provides the current user's id to the paging source.
 * @property application The application context, required by {@link ComposeBaseViewModel}.
 */
class SubscriptionsActivityViewModel(
    application: Application,
    private val getConsumptionsUseCase: GetConsumptionsUseCase,
    private val getUserIdUseCase: GetUserIdUseCase
) : ComposeBaseViewModel(application) {

    /**
     * A Flow that provides the paginated and mapped consumption data to the UI.
     *
     * This flow uses the {@link Pager} to create a paginated data stream. It is configured
     * to load data in pages of 10 and prefetch items when 5 are remaining. Placeholders
     * are disabled and the initial load size is 30.
     * The {@code pagingSourceFactory} uses {@link ConsumptionsPagingSource}.
     * Each consumption is wrapped in an item carrying its group key, and a header is
     * inserted wherever the group key changes.
     */
    val pagingFlow: Flow<PagingData<SubscriptionsActivityUiModel>> = Pager(
        config = PagingConfig(
            pageSize = 10,
            prefetchDistance = 5,
            enablePlaceholders = false,
            initialLoadSize = 30
        ),
        pagingSourceFactory = {
            ConsumptionsPagingSource(getConsumptionsUseCase, getUserIdUseCase)
        }
    ).flow
        .map { pagingData ->
            pagingData
                .map { consumption ->
                    SubscriptionsActivityUiModel.Item(
                        consumption.toUiModel(),
                        formatConsumptionGroupHeader(consumption.createdOn)
                    )
                }
                .insertSeparators { before: SubscriptionsActivityUiModel?, after: SubscriptionsActivityUiModel? ->
                    val afterKey = (after as? SubscriptionsActivityUiModel.Item)?.groupKey

                    // At the start of the list, before is null, so beforeKey is null and the first
                    // item gets a header whenever its own key is non-null.
                    val beforeKey = (before as? SubscriptionsActivityUiModel.Item)?.groupKey

                    // A header goes in only where the group key changes between neighbouring
                    // items, so consecutive consumptions with the same formatted date share one
                    // header. The after != null check keeps a header from being added after the
                    // last item, and an item whose key is null never gets one.
                    if (after != null && afterKey != null && beforeKey != afterKey) {
                        // The header carries the key of the item below it, so it labels the group
                        // that starts there.
                        SubscriptionsActivityUiModel.Header(afterKey)
                    } else {
                        // Returning null inserts nothing between this pair.
                        null
                    }
                }
        }
        .cachedIn(viewModelScope)
}
