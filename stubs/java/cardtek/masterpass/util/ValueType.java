/*
 * Stand-in (stubs/) for the Masterpass Turkey SDK (cardtek), which no registry serves: which value
 * an updateUser call changes.
 */
package cardtek.masterpass.util;

public enum ValueType {
    ADD_USER_ID
}
