package com.zenrador.fismobile.repository.model

/**
 * The secret kept encrypted for a remembered user (the password), stored as JSON by
 * CredentialStore and read back after a biometric unlock.
 */
data class InternalCredentials(val password: String?)
