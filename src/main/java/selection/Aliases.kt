/*
 * Gives ty.Selectable the name SelectionNameHolder in the selection package.
 */
package selection

typealias SelectionNameHolder = ty.Selectable
