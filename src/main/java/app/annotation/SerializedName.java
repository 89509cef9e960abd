/*
 * Runtime-visible annotation holding a name string plus an optional array of alternate strings,
 * empty by default.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedName {
    String value();

    String[] alternate() default {};
}
