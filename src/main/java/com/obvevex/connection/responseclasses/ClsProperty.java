package com.obvevex.connection.responseclasses;

/**
 * One property of ClsGetSpecsResponse (request 166); no screen reads its fields.
 */
public class ClsProperty {
}
