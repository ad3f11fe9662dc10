/*
 * Resolves Android string resources through the injected Context; formatString looks up the
 * pattern and fills it with String.format, which uses the default locale.
 */
package app.resources

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject
import analytics5.StringResolver

class AndroidStringResolver @Inject constructor(private val context: Context) : StringResolver {
  override fun formatString(
    @StringRes format: Int,
    vararg args: Any?,
  ): String {
    return String.format(context.getString(format), *args)
  }

  override fun getString(@StringRes stringRes: Int): String = context.getString(stringRes)
}
