package com.p97.safetynet.network

/**
 * The servers' SafetyNet calls; the app makes none yet.
 */
interface SafetyNetApiServices
