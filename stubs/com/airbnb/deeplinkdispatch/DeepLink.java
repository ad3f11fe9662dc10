// Stand-in for DeepLinkDispatch's @DeepLink (com.airbnb.deeplinkdispatch.DeepLink), which no registry
// here serves: marks a method that builds the Intent for the URIs it names. Also the extra keys that
// BaseDeepLinkDelegate puts on a dispatched Intent.
package com.airbnb.deeplinkdispatch;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface DeepLink {
    String IS_DEEP_LINK = "is_deep_link_flag";
    String URI = "deep_link_uri";

    String[] value();
}
