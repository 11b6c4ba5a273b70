package com.p97.subscriptions

import android.app.Application
import com.p97.base.BaseRepository

/**
 * The repository that subscriptionsModule(baseSubscriptionsUrl) registers. Its callers call none of
 * its members; the subscriptions data comes from data.repository.SubscriptionsRepository.
 */
class SubscriptionsRepository(application: Application) : BaseRepository(application)
