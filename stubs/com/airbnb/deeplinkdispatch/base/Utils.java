// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.base.Utils: joins the string pieces of
// a registry's serialized match index into its bytes.
package com.airbnb.deeplinkdispatch.base;

import java.nio.charset.StandardCharsets;

public final class Utils {

    private Utils() {
    }

    public static byte[] readMatchIndexFromStrings(String[] strings) {
        StringBuilder joined = new StringBuilder();
        for (String s : strings) joined.append(s);
        return joined.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
