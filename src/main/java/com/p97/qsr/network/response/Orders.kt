package com.p97.qsr.network.response

/** The user's orders, newest first. */
data class Orders(val orders: List<Order>?)
