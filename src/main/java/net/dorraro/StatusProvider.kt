/*
 * Looks up a name, returning a flag and an optional string.
 */
package net.dorraro

interface StatusProvider {

    /**
     * 根据名称查询，返回布尔值与可选字符串组成的二元组。
     */
    fun lookupStatus(name: String): Pair<Boolean, String?>

}
