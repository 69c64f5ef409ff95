/*
 * Empty final class with no fields or methods.
 */
package com.obvevex.customcomponents;

public final class PlaceholderTwo {
}
