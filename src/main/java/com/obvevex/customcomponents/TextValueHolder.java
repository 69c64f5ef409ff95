/*
 * Plain mutable pair of a text and an int value, held in public fields.
 */
package com.obvevex.customcomponents;

public class TextValueHolder {
	public String text;
	public int value;
}
