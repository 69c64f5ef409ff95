/*
 * Receiver-based property type that adds no members beyond its two parents.
 */
package reflect

interface MemberExtensionProperty<T, V> : KPropertyWithReceiver<T, V>, KPropertyBase<V> {
}
