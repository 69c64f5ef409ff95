package com.obvevex.connection.responseclasses.galsavo;

import com.obvevex.connection.responseclasses.BaseResponse;

/**
 * The answer to starting a card save with GalsaVo (request 249); no screen reads its fields.
 */
public class InitCardSaveWithGalsaVoResponse extends BaseResponse {
}
