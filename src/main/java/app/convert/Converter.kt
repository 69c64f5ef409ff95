/*
 * Declares a one-way conversion from T to an optional V, given the property being converted.
 */
package app.convert

import kotlin.reflect.KProperty

interface Converter<T, V> {
    fun convert(value: T, property: KProperty<*>): V?
}
