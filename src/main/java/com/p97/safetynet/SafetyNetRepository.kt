package com.p97.safetynet

import android.app.Application

/**
 * The device attestation of safetyNetModule; nothing in the app asks it for one yet.
 */
class SafetyNetRepository(private val application: Application)
