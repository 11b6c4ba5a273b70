/*
 * Names that formatters compare against currency codes through each entry's name.
 */
package com.p97.common.utils

enum class Franc {
	FCFP,
	XPF,
	NBD,
	BND
}
