/*
 * Plain mutable holder of three int values, each starting at zero.
 */
package model;

public final class Counts {
    public int firstValue;
    public int secondValue;
    public int thirdValue;

}
