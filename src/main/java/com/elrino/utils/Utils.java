/*
 * Declares a final utility class that has no members.
 */
package com.elrino.utils;

public final class Utils {
}
