/*
 * An empty final class: no fields, no methods, no behavior of its own.
 */
package app.di2;

public final class EmptyMesa {
}
