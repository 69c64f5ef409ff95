/*
 * One subject chip's label, type code and mutable selection flag.
 */
package conversation

class SubjectItem(val displayText: String, val type: String, var isSelected: Boolean)
