package app.glide;

import android.graphics.Bitmap;

import j6.k_2;

/**
 * Each override calls the superclass and only narrows the return type, so chained option calls
 * keep this subclass type. Every cast holds only while the superclass method returns an instance
 * of this class.
 */
public final class GlideRequestOptions extends a7.g_2 {
    @Override
    public GlideRequestOptions P() {
        return (GlideRequestOptions) super.P();
    }

    @Override
    public GlideRequestOptions Q() {
        return (GlideRequestOptions) super.Q();
    }

    @Override
    public GlideRequestOptions R() {
        return (GlideRequestOptions) super.R();
    }

    @Override
    public GlideRequestOptions S() {
        return (GlideRequestOptions) super.S();
    }

    @Override
    public GlideRequestOptions V(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions) super.V(overrideWidth, overrideHeight);
    }

    @Override
    public GlideRequestOptions W(int errorId) {
        return (GlideRequestOptions) super.W(errorId);
    }

    @Override
    public GlideRequestOptions X(com.bumptech.glide.h_2 priority) {
        return (GlideRequestOptions) super.X(priority);
    }

    @Override
    public <Y> GlideRequestOptions c0(j6.f_2<Y> option, Y value) {
        return (GlideRequestOptions) super.c0(option, value);
    }

    @Override
    public GlideRequestOptions d0(j6.e_2 key) {
        return (GlideRequestOptions) super.d0(key);
    }

    @Override
    public GlideRequestOptions e0(float sizeMultiplier) {
        return (GlideRequestOptions) super.e0(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions f0(boolean isCacheKeySet) {
        return (GlideRequestOptions) super.f0(isCacheKeySet);
    }

    @Override
    public GlideRequestOptions h0(k_2<Bitmap> transformation) {
        return (GlideRequestOptions) super.h0(transformation);
    }

    @Override
    public GlideRequestOptions k0(boolean prioritized) {
        return (GlideRequestOptions) super.k0(prioritized);
    }

    /**
     * The cast relies on the superclass returning an object of this class after merging o.
     */
    @Override
    public GlideRequestOptions a(a7.a_2<?> o) {
        return (GlideRequestOptions) super.a(o);
    }

    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    /**
     * The cast holds only if the superclass clone keeps the runtime class.
     */
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions f(Class<?> resourceClass) {
        return (GlideRequestOptions) super.f(resourceClass);
    }

    @Override
    public GlideRequestOptions g(l6.a_2 strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @Override
    public GlideRequestOptions h(com.bumptech.glide.load.resource.bitmap.k_2 downsampleStrategy) {
        return (GlideRequestOptions) super.h(downsampleStrategy);
    }

    @Override
    public GlideRequestOptions i(int value) {
        return (GlideRequestOptions) super.i(value);
    }
}
