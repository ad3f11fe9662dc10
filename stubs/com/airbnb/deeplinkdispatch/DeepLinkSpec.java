// Stand-in for DeepLinkDispatch's @DeepLinkSpec: on an annotation type, names the URI prefixes that
// each value of that annotation is appended to.
package com.airbnb.deeplinkdispatch;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
public @interface DeepLinkSpec {
    String[] prefix();
}
