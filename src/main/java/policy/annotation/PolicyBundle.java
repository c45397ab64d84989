/*
 * Runtime-retained annotation that bundles PolicyItem entries with a version, defaulting to none
 * and zero.
 */
package policy.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PolicyBundle {
    PolicyItem[] policyItem() default {};

    long version() default 0;
}
