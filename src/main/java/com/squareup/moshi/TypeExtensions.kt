/*
 * Adds a Type extension that returns its raw Class through Moshi's Types.getRawType.
 */
package com.squareup.moshi

import java.lang.reflect.Type

inline fun Type.rawType(): Class<*> = Types.getRawType(this)
