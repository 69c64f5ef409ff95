/*
 * Round-trips a ClsBaseCategory through a Base64 string, unmarshalling with the class's own class
 * loader; parseCategory returns null when given null.
 */
package category

import com.obvevex.connection.responseclasses.ClsBaseCategory
import extensions.marshallToBase64
import extensions.unmarshallFromBase64

class CategorySerializer {

    fun serializeCategory(clsBaseCategory: ClsBaseCategory): String = clsBaseCategory.marshallToBase64()

    fun parseCategory(string: String?): ClsBaseCategory? {
        return string?.unmarshallFromBase64<ClsBaseCategory>(ClsBaseCategory::class.java.classLoader)
    }
}
