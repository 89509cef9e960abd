/*
 * Runtime-visible annotation holding a class value and a nullSafe flag that defaults to true.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Converter {
    Class value();

    boolean nullSafe() default true;
}
