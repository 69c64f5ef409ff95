/*
 * Binds this feature type to its config name, with enabled defaulting to true.
 */
package app.config.features

class RegisterWithEmailFeature : RemoteFeature("registerWithEmail")
