package com.p97.subscriptions.data

/**
 * The subscriptions API that subscriptionsModule(baseSubscriptionsUrl) builds with Retrofit. Its
 * callers call none of its members; the subscriptions calls are SubscriptionsApi's.
 */
interface SubscriptionsApiServices
