package com.p97.qsr.network.response

/** A menu with its products. */
data class SubMenu(val key: String?, val name: String?, val products: List<Product>?)
