/*
 * Reports a single flag telling whether a cooling-off period applies; it stays false unless set.
 */
package com.obvevex.connection.responseclasses.coolingperiodoff;

import com.obvevex.connection.responseclasses.BaseResponse;

public class CoolingOffPeriodResponse extends BaseResponse{
    
    private boolean isCoolingOffPeriod;
    
    public boolean isCoolingOffPeriod() {
        return isCoolingOffPeriod;
    }
    
    public void setCoolingOffPeriod(boolean coolingOffPeriod) {
        isCoolingOffPeriod = coolingOffPeriod;
    }
}
