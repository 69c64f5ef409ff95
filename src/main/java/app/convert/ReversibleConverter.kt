/*
 * Extends Converter with revert, which receives the original value, the property and the converted
 * value.
 */
package app.convert

import kotlin.reflect.KProperty

interface ReversibleConverter<T, V> : Converter<T, V> {
    override fun convert(value: T, property: KProperty<*>): V?
    fun revert(value: T, property: KProperty<*>, convertedValue: V?)
}
