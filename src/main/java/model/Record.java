/*
 * Serializable record of display fields, an owner and counters, whose identity rests on code
 * alone.
 */
package model;

import host.PaymentUtils;

import java.util.Date;

public final class Record extends BaseModel2 {
    public String description;
    public String title;
    public String subtitle;
    public String code;
    public Date createdAt;
    public PaymentUtils owner;
    public int count;
    public String label;
    public boolean active;

    /**
     * Two records are equal only when both have the same non-null code, whatever their other
     * fields; hashCode agrees with this, hashing a null code to 0.
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof Record && code != null && code.equals(((Record) o).code);
    }

    @Override
    public final int hashCode() {
        return code == null ? 0 : code.hashCode();
    }
}
