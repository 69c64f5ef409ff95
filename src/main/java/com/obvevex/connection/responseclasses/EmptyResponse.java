/*
 * Final response type that declares no fields or methods of its own.
 */
package com.obvevex.connection.responseclasses;

public final class EmptyResponse {
}
