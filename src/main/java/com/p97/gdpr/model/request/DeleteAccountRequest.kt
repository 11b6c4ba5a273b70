package com.p97.gdpr.model.request

/**
 * Body of the OAuth account deletion; the account is the signed-in user's, so it carries no field.
 */
class DeleteAccountRequest
