// Stand-in for ACRA's core configuration annotation AcraCore: the report format.
package org.acra.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.acra.data.StringFormat;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AcraCore {
    /**
     * No default here; ACRA defaults it to JSON.
     */
    StringFormat reportFormat();
}
