// Stand-in for ACRA's core configuration annotation (a_2): the report format.
package org.acra.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.acra.data.StringFormat;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface a_2 {
    StringFormat reportFormat();
}
