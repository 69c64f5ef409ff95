package com.obvevex.rentalin.shopping.models.request;

import com.obvevex.rentalin.shopping.models.BaseModel;

/**
 * Base of the shopping requests: the error state copied from the model they were made from.
 */
public class BaseRequest extends BaseModel {
}
