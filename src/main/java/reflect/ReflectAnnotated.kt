/*
 * Common base exposing a declaration's annotations as a list.
 */
package reflect

import java.lang.annotation.Annotation

interface ReflectAnnotated {
    val annotations: List<Annotation>
}
