// Stand-in for ACRA's HTTP sender annotation AcraHttpSender: method and uri the reports go to.
package org.acra.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.acra.sender.HttpSender;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AcraHttpSender {
    /**
     * No default here; ACRA defaults it to POST.
     */
    HttpSender.Method httpMethod();

    String uri();
}
