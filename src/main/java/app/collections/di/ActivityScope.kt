package app.collections.di

import javax.inject.Scope

/**
 * Dagger scope of the collection screens' bindings: one instance for the screen's component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
