/*
 * Wraps one submenu; null when the response carries no menu.
 */
package com.p97.qsr.network.response

data class SubMenuResponse(val menu: SubMenu?)
