package app.convert

import reflect.i_2

interface ReversibleConverter<T, V> : Converter<T, V> {
    override fun convert(value: T, property: i_2<*>): V?
    fun revert(value: T, property: i_2<*>, convertedValue: V?)
}
