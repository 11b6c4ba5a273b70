package com.p97.ui.fleet.prompts

import androidx.compose.ui.text.input.VisualTransformation
import com.p97.walletui.utils.MaskVisualTransformation

/**
 * Shows a date prompt's four digits as MM/YY, through the wallet screens' expiry mask.
 */
class ExpiryDateVisualTransformation : VisualTransformation by MaskVisualTransformation("##/##")
