package app.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.j_2;
import com.bumptech.glide.k_2;

import java.io.File;

/**
 * Each override delegates to the superclass and narrows the return type so chained calls keep this
 * builder type. The casts hold only while the superclass returns an instance of this class.
 */
public class GlideRequestBuilder<TranscodeType> extends j_2<TranscodeType> {
    /**
     * The constructor is package-private, so only code in this package, such as
     * GlideRequestManager.a, can create builders.
     */
    GlideRequestBuilder(com.bumptech.glide.c_2 glide, k_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> l0(a7.f_2<TranscodeType> transitionOptions) {
        return (GlideRequestBuilder) super.l0(transitionOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> P() {
        return (GlideRequestBuilder) super.P();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Q() {
        return (GlideRequestBuilder) super.Q();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> R() {
        return (GlideRequestBuilder) super.R();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> S() {
        return (GlideRequestBuilder) super.S();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> V(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder) super.V(overrideWidth, overrideHeight);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> W(int errorId) {
        return (GlideRequestBuilder) super.W(errorId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> X(com.bumptech.glide.h_2 priority) {
        return (GlideRequestBuilder) super.X(priority);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> c0(j6.f_2<Y> option, Y value) {
        return (GlideRequestBuilder) super.c0(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> d0(j6.e_2 key) {
        return (GlideRequestBuilder) super.d0(key);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> e0(float sizeMultiplier) {
        return (GlideRequestBuilder) super.e0(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> f0(boolean isCacheKeySet) {
        return (GlideRequestBuilder) super.f0(isCacheKeySet);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h0(j6.k_2<Bitmap> transformation) {
        return (GlideRequestBuilder) super.h0(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> k0(boolean prioritized) {
        return (GlideRequestBuilder) super.k0(prioritized);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(a7.a_2<?> o) {
        return (GlideRequestBuilder) super.a(o);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c() {
        return (GlideRequestBuilder) super.c();
    }

    /**
     * The cast holds only if the superclass clone keeps the runtime class.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> f(Class<?> resourceClass) {
        return (GlideRequestBuilder) super.f(resourceClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> g(l6.a_2 strategy) {
        return (GlideRequestBuilder) super.g(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h(com.bumptech.glide.load.resource.bitmap.k_2 downsampleStrategy) {
        return (GlideRequestBuilder) super.h(downsampleStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> i(int value) {
        return (GlideRequestBuilder) super.i(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> y0(a7.f_2<TranscodeType> requestListener) {
        return (GlideRequestBuilder) super.y0(requestListener);
    }

    /**
     * z0, A0 and B0 pass their model through unchanged. They differ only in the accepted argument
     * type: File, Object or String.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> z0(File model) {
        return (GlideRequestBuilder) super.z0(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> A0(Object model) {
        return (GlideRequestBuilder) super.A0(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> B0(String string) {
        return (GlideRequestBuilder) super.B0(string);
    }
}
