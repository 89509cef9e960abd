package app.storage

/** A Koin single of the app's storage set; it carries no state of its own. */
class SettingsStore
