/*
 * Empty marker over ReflectAnnotated, used as KCallable's return type.
 */
package reflect

interface AnnotatedMarker : ReflectAnnotated {

}
