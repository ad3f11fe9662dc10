/*
 * A style is either a plain color or a typeface style that defaults to bold.
 */
package app.di.core

import android.graphics.Typeface

sealed class TextStyle {

    class ColorStyle(val color : Int) : TextStyle()

    sealed class TypefaceStyle(val typeface : Int) : TextStyle() {
        object DefaultTypefaceStyle : TypefaceStyle(Typeface.BOLD)
    }
}
