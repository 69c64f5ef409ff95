/*
 * Serializable base whose toString lists the object's class and field values through Apache
 * Commons ToStringBuilder reflection.
 */
package model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public abstract class BaseModel2 implements Serializable {

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
