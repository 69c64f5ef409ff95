/*
 * Combines naming and annotations, and adds a getLabel string accessor.
 */
package reflect

interface NamedAnnotated<out T> : ReflectNamed, ReflectAnnotated {

    fun getLabel(): String
}
