/*
 * Welcome response holding a long count and the array of groups.
 */
package com.obvevex.connection.responseclasses;

public class ClsWelcomeResponse extends BaseResponse {

    public long count;
    public ClsGroup[] groups;
}
