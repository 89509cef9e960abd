package app.signature

/** The APK has no APK Signing Block, so no channel can be read from it. */
class SignatureNotFoundException(message: String) : Exception(message)
