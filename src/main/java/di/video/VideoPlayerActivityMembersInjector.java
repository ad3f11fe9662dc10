package di.video;

import com.talmetec.movies.views.activities.video.VideoPlayerActivity;

import dagger.MembersInjector;

import app.tracking.VideoAnalytics;

public final class VideoPlayerActivityMembersInjector implements MembersInjector<VideoPlayerActivity> {

    public static void injectActivity(VideoPlayerActivity activity, VideoAnalytics videoPlayerAnalytics) {
        activity.videoPlayerAnalytics = videoPlayerAnalytics;
    }
}
