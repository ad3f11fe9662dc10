/*
 * Builds the Outlined.Cancel icon, a 24 by 24 Compose ImageVector with one filled path, the first
 * time the Icons.Outlined.Cancel extension property is read, and keeps it in a file-private cache.
 * Every later read returns that same instance.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built icon; it stays null until the first read of the property.
 */
private var cached: ImageVector? = null

public val Icons.Outlined.Cancel: ImageVector
    get() {
        if (cached != null) {
            return cached!!
        }
        cached = ImageVector.Builder(name = "Outlined.Cancel", defaultWidth = 24.0f.dp, defaultHeight = 24.0f.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1.0f, pathFillType = DefaultFillType) {
                // Outer circle of radius 10 around (12,12), traced top, left, bottom, right.
                moveTo(12.0f, 2.0f)
                curveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
                reflectiveCurveToRelative(4.47f, 10.0f, 10.0f, 10.0f)
                reflectiveCurveToRelative(10.0f, -4.47f, 10.0f, -10.0f)
                reflectiveCurveTo(17.53f, 2.0f, 12.0f, 2.0f)
                close()
                // Inner circle of radius 8, traced bottom, left, top, right. That is the opposite
                // direction to the outer circle, so under the default non-zero fill rule it cuts a
                // hole and leaves a 2-unit ring.
                moveTo(12.0f, 20.0f)
                curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
                reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
                reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
                close()
                // Twelve-corner X shape, filled as its own region inside the ring.
                moveTo(15.59f, 7.0f)
                lineTo(12.0f, 10.59f)
                lineTo(8.41f, 7.0f)
                lineTo(7.0f, 8.41f)
                lineTo(10.59f, 12.0f)
                lineTo(7.0f, 15.59f)
                lineTo(8.41f, 17.0f)
                lineTo(12.0f, 13.41f)
                lineTo(15.59f, 17.0f)
                lineTo(17.0f, 15.59f)
                lineTo(13.41f, 12.0f)
                lineTo(17.0f, 8.41f)
                close()
            }
        }.build()
        // The builder result was just stored, so the non-null assertion holds here.
        return cached!!
    }
