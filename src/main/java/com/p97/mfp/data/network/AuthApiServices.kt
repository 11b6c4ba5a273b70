package com.p97.mfp.data.network

/**
 * The app's own authentication service; the sign-in itself runs through com.p97.auth, so no call of
 * the app goes here.
 */
interface AuthApiServices
