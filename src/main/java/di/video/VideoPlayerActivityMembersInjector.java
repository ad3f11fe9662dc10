/*
 * Dagger members injector that assigns a VideoAnalytics instance, taken from its provider, to a
 * VideoPlayerActivity's videoPlayerAnalytics field.
 */
package di.video;

import com.talmetec.movies.views.activities.video.VideoPlayerActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.tracking.VideoAnalytics;

public final class VideoPlayerActivityMembersInjector implements MembersInjector<VideoPlayerActivity> {
    private final Provider<VideoAnalytics> videoPlayerAnalyticsProvider;

    public VideoPlayerActivityMembersInjector(Provider<VideoAnalytics> videoPlayerAnalyticsProvider) {
        this.videoPlayerAnalyticsProvider = videoPlayerAnalyticsProvider;
    }

    public static MembersInjector<VideoPlayerActivity> create(Provider<VideoAnalytics> videoPlayerAnalyticsProvider) {
        return new VideoPlayerActivityMembersInjector(videoPlayerAnalyticsProvider);
    }

    @Override
    public void injectMembers(VideoPlayerActivity instance) {
        // Queries the provider again on each injection, so the activity gets whatever the
        // provider's scope yields.
        injectActivity(instance, videoPlayerAnalyticsProvider.get());
    }


    /**
     * Static setter that allows direct injection without a provider.
     */
    public static void injectActivity(VideoPlayerActivity activity, VideoAnalytics videoPlayerAnalytics) {
        activity.videoPlayerAnalytics = videoPlayerAnalytics;
    }
}
