/*
 * Holds the activity class given to the Swrve notification config.
 */
package app.injection.bootstrap

import android.app.Activity

class DeepLinkMetadata(val deepLinkActivityClass: Class<out Activity>)
