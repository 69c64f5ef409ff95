package app.network.injection

/**
 * Base of the parameter objects that use cases take.
 */
abstract class UseCaseParams
