package com.obvevex.connection.responseclasses;

/**
 * One brand of ClsGetBrandsResponse (request 176); no screen reads its fields.
 */
public class ClsBrand {
}
