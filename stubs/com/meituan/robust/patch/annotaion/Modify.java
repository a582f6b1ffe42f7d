// Stand-in for the Robust hot-fix runtime (com.meituan.robust, not served by any registry; the
// package name is spelt "annotaion" as in the library). Marks a method changed by a patch; it is
// read only by Robust's patch build, so it does nothing at run time.
package com.meituan.robust.patch.annotaion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
public @interface Modify {
    String value() default "";
}
