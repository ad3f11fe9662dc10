package drawable

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * Loads a drawable resource, vector drawables included; null when it cannot be loaded.
 */
object DrawableLoader {
    fun getDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable? =
        AppCompatResources.getDrawable(context, drawableRes)
}
