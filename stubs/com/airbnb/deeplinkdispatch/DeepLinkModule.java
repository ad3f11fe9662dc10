// Stand-in for DeepLinkDispatch's @DeepLinkModule: marks a class whose @DeepLink methods a registry lists.
package com.airbnb.deeplinkdispatch;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface DeepLinkModule {
}
