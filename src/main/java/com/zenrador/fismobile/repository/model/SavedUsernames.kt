package com.zenrador.fismobile.repository.model

/**
 * The usernames remembered on this device, oldest first; stored (encrypted JSON) by
 * CredentialStore. The set keeps insertion order and drops duplicates.
 */
data class SavedUsernames(val mIdList: LinkedHashSet<String>)
