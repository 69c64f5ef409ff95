/*
 * Reuses every insert-product field unchanged, under its own serialVersionUID.
 */
package com.obvevex.connection.requestclasses;

public class ClsUpdateProductRequest extends ClsInsertProductRequest {
    private static final long serialVersionUID = 160212341453835097L;

}
