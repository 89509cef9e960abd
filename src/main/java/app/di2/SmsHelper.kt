package app.di2

/** Registered as a singleton by ModuleRegistrar; no code reads anything from it. */
class SmsHelper
