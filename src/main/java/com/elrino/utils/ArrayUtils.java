/*
 * Null-tolerant array helpers: a bounds-checked read, an emptiness test, and removal of every
 * occurrence of an int value.
 */
package com.elrino.utils;

import java.util.ArrayList;
import java.util.List;

public class ArrayUtils {

    /**
     * Returns null for a null or empty array, or for an index at or past the end.
     */
    public static <T> T getOrNull(T[] array, int index) {

        if (isEmpty(array) || index >= array.length) {
            return null;
        }

        return array[index];
    }

    public static <T> boolean isEmpty(T[] array) {

        return (array == null || array.length == 0);
    }

    /**
     * Returns a new array with every element equal to value removed, keeping order; a null array
     * is returned as null. For example, removing 2 from [2,2,3] gives [3].
     */
    public static int[] removeValue(int value, int [] array) {
        List<Integer> intList = new ArrayList<>();

        if (array != null) {

            for( int index = 0 ; index < array.length ; index++ ) {
                intList.add(array[index]);
            }

            for( int index = 0 ; index < intList.size() ; index++ ) {

                if(intList.get(index) == value){
                    intList.remove(index);
                    // Recheck the element that moved into this position
                    index--;
                }
            }

            array = new int[intList.size()];
            for( int index = 0 ; index < intList.size() ; index++ ) {
                array[index] = intList.get(index);
            }
        }
        return array;
    }
}
