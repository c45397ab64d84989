/*
 * Runtime-retained annotation that describes one policy entry: its page and key, whether users may
 * override it, a value type, and one value member per type. When unset, it targets page_default
 * and key_default, allows no override and has type int32Value.
 */
package policy.annotation;

import com.zenralix.policy.annotation.ValueType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PolicyItem {
    boolean booleanValue() default false;

    String buildMethod() default "";

    byte[] bytesValue() default {
        0
    };

    double doubleValue() default 0.0d;

    float floatValue() default 0.0f;

    int[] intArrayValue() default {};

    int intValue() default 0;

    String key() default "key_default";

    long longValue() default 0;

    String page() default "page_default";

    String[] stringArrayValue() default {};

    String stringValue() default "";

    boolean userOverride() default false;

    ValueType valueType() default ValueType.int32Value;
}
