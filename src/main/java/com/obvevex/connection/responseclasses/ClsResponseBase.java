package com.obvevex.connection.responseclasses;

/**
 * Base of the numbered-request layer's responses: err, msg and timeElapsed from BaseResponse.
 */
public class ClsResponseBase extends BaseResponse {
}
