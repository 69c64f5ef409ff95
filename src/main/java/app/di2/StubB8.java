/*
 * An empty final class: it holds no state and defines no behavior.
 */
package app.di2;

public final class StubB8 {}
