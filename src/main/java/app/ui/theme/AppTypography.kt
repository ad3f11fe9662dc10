package app.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.R

// Font family for the display style
private val displayFontFamily = FontFamily(
    Font(R.font.display, FontWeight.Bold),
)

// Font family for the body style
private val bodyFontFamily = FontFamily(
    Font(R.font.body_regular, FontWeight.Normal),
    Font(R.font.body_medium, FontWeight.Medium),
    Font(R.font.body_bold, FontWeight.Bold)
)

/**
 * Material type scale. Headings h1 to h6 use displayFontFamily, and the other styles use
 * bodyFontFamily. displayFontFamily declares only FontWeight.Bold, so any other weight on a display
 * style has no exact font match.
 */
val typography = Typography(
    h1 = TextStyle(
        fontSize = 72.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = displayFontFamily
    ),
    h2 = TextStyle(
        fontSize = 54.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = displayFontFamily
    ),
    h3 = TextStyle(
        fontSize = 40.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = displayFontFamily
    ),
    h4 = TextStyle(
        fontSize = 30.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = displayFontFamily
    ),
    h5 = TextStyle(
        fontSize = 23.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = displayFontFamily
    ),
    h6 = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = displayFontFamily
    ),
    subtitle1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = bodyFontFamily,
        lineHeight = 24.sp
    ),
    subtitle2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = bodyFontFamily
    ),

    // Body text - Using body font family
    body1 = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = bodyFontFamily
    ),
    body2 = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = bodyFontFamily
    ),
    button = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = bodyFontFamily
    ),
    caption = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = bodyFontFamily
    ),
    overline = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = bodyFontFamily
    ),
)

/**
 * Extra styles outside the Material scale. Each getter builds a new TextStyle on every access, and
 * the Typography receiver is never read. titleMedium and bodyBoldLarge hold identical values
 * (16sp, 24sp line height, FontWeight.Bold), so editing one does not change the other.
 */
val Typography.titleMedium: TextStyle
    get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = bodyFontFamily, lineHeight = 24.sp)
val Typography.bodyBoldLarge: TextStyle
    get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = bodyFontFamily, lineHeight = 24.sp)
/**
 * This differs from bodyLarge in weight (FontWeight.Medium against FontWeight.Normal) and in line height
 * (22sp against 24sp).
 */
val Typography.bodyLargeBold: TextStyle
    get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = bodyFontFamily, lineHeight = 22.sp)
val Typography.bodyLarge: TextStyle
    get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = bodyFontFamily, lineHeight = 24.sp)
/**
 * This is the only extension style that uses displayFontFamily. titleLargeBold has the same 32sp
 * size and 40sp line height but uses the body family.
 */
val Typography.display: TextStyle
    get() = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold, fontFamily = displayFontFamily, lineHeight = 40.sp)
val Typography.headlineRegular: TextStyle
    get() = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Medium, fontFamily = bodyFontFamily, lineHeight = 22.sp)


val Typography.titleLarge: TextStyle
    get() = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = bodyFontFamily, lineHeight = 28.sp)
val Typography.labelBoldLarge: TextStyle
    get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = bodyFontFamily, lineHeight = 20.sp)


val Typography.bodyMedium: TextStyle
    get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = bodyFontFamily, lineHeight = 20.sp)
val Typography.labelLarge: TextStyle
    get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = bodyFontFamily, lineHeight = 20.sp)
val Typography.labelMedium: TextStyle
    get() = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = bodyFontFamily, lineHeight = 16.sp)
val Typography.bodySmall: TextStyle
    get() = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = bodyFontFamily, lineHeight = 16.sp)
val Typography.titleLargeBold: TextStyle
    get() = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold, fontFamily = bodyFontFamily, lineHeight = 40.sp)
