/*
 * Frame holding a loading image and a map view from an inflated layout, with the map starting
 * invisible. An optional styled attribute chooses the drawable for the loading image.
 */
package com.talmetec.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.config.LayoutIds2
import app.config.StyleIds
import app.config.ViewIds
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView

class SinglePinStaticOnMap(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private lateinit var loadingImageView: ImageView
    private lateinit var mapView: MapView
    private var googleMap: GoogleMap? = null

    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        // Inflates straight into this frame, so the findViewById calls below resolve views of that
        // layout.
        View.inflate(context, LayoutIds2.singlePinLayout, this)

        loadingImageView = findViewById(ViewIds.loadingImageView)
        mapView = findViewById(ViewIds.googleMapView)

        attrs?.let {
            context.theme.obtainStyledAttributes(it, StyleIds.singlePinStyleable, 0, 0).apply {
                // The finally block recycles the typed array even if setting the image throws.
                try {
                    val imageResId = getResourceId(StyleIds.singlePinImageIndex, -1)
                    if (imageResId >= 0) {
                        loadingImageView.setImageResource(imageResId)
                    }
                }
                finally {
                    recycle()
                }
            }
        }

        hideMap()
    }

    private fun hideMap() {
        // The map type is cleared only when a GoogleMap is held; at construction none is, so only
        // the visibility change applies then. INVISIBLE keeps the map's space in layout, unlike
        // GONE.
        googleMap?.mapType = GoogleMap.MAP_TYPE_NONE
        mapView.visibility = View.INVISIBLE
    }

    companion object
}
