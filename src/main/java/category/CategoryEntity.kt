package category

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obvevex.connection.responseclasses.ClsBaseCategory

/**
 * One cached category row of the categories table; the category is stored serialized, and that
 * serialized form is the row's key.
 */
@Entity(tableName = "categories")
data class CategoryEntity(
    @PrimaryKey @ColumnInfo(name = "category") val category: ClsBaseCategory
) {
    fun toBaseCategory(): ClsBaseCategory = category
}
