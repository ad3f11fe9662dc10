/*
 * Glide RequestManager whose builders are GlideRequestBuilder objects and whose stored default
 * options are GlideRequestOptions. Builders are created in as(), and the asBitmap, asDrawable,
 * asGif and load overrides cast the superclass's results to that builder type.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceType) {
        // The builder receives this manager's glide and context fields along with the manager
        // itself, so its requests run under this manager.
        return new GlideRequestBuilder<>(this.glide, this, resourceType, this.context);
    }

    // Wraps plain request options so every request uses this app's options type.
    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
        // The instanceof check avoids wrapping options that are already of this class, and any
        // other RequestOptions is copied into a new GlideRequestOptions through apply.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }

    /**
     * The casts in asBitmap, asDrawable, asGif and load hold only while the superclass creates its builders through as().
     */
    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    @Override
    public GlideRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> asGif() {
        return (GlideRequestBuilder) super.asGif();
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String url) {
        return (GlideRequestBuilder) super.load(url);
    }
}
