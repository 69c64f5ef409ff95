package app.config.features

/**
 * Options of the "automaticLoginAfterRegister" preference; nothing reads them beyond the flag.
 */
class OptionsPrefOptions
