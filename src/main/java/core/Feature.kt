package core

/**
 * Features that can be switched on or off by feature flags.
 */
enum class Feature {
    ReceiptUpload,
}
