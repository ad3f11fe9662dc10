package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.k_2;

import x6.l_2;
import x6.q_2;

public class GlideRequestManager extends k_2 {
    public GlideRequestManager(com.bumptech.glide.c_2 glide, l_2 lifecycle, q_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Every builder this manager creates is a GlideRequestBuilder.
     */
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> a(Class<ResourceType> resourceType) {
        return new GlideRequestBuilder<>(this.c, this, resourceType, this.o);
    }

    // Wraps plain request options so every request uses this app's options type.
    @Override
    protected void v(a7.g_2 requestOptions) {
        if (requestOptions instanceof GlideRequestOptions) {
            super.v(requestOptions);
        } else {
            super.v(new GlideRequestOptions().a(requestOptions));
        }
    }

    /**
     * The casts in j, k, l and q hold only while the superclass creates its builders through a().
     */
    @Override
    public GlideRequestBuilder<Bitmap> j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    public GlideRequestBuilder<Drawable> k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public GlideRequestBuilder<v6.c_2> l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public GlideRequestBuilder<Drawable> q(String url) {
        return (GlideRequestBuilder) super.q(url);
    }
}
