/*
 * Shows a native ad inside an inflated layout and plays a custom video for it through a VideoView.
 * Playback events are reported to the ad's GMNativeCustomVideoReporter. The constructor binds the
 * subviews and playVideo creates, starts and attaches the VideoView, which the lifecycle overrides
 * then use. onAdClicked pauses the video and reports the pause, onAdDismissed resumes it and
 * reports continue, and onAdShown reports a break, stops playback and drops the ad. The overrides
 * report only when the nativeAd field is set, and playVideo does not set it. The static methods
 * hold the bodies of the listeners.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeCustomVideoReporter;

import app.plugin.launcher.res.LayoutIds;
import app.plugin.launcher.res.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NativeVideoView extends BaseAdNativeView {

    public TTNativeAdView adView;

    public TextView descView;

    public TextView titleView;

    public TTMediaView mediaView;

    public ImageView closeButton;

    public RelativeLayout container;

    /**
     * Only cleared in this class, by onAdShown; while it is null the overrides skip all reporter
     * calls.
     */
    public GMNativeAd nativeAd;

    /**
     * Holds the player most recently created by playVideo; it is null until the first call.
     */
    public VideoView videoView;

    public NativeVideoView(final Context context, AttributeSet attributeSet,
            int i) {
        super(context, attributeSet, i);
        // Inflating with this view as root lets the following findViewById calls search the
        // inflated layout; any id missing from it yields null.
        FrameLayout.inflate(context, LayoutIds.nativeVideoLayout, this);
        this.mediaView = findViewById(ViewIds.mediaView);
        this.titleView = findViewById(ViewIds.titleView);
        this.descView = findViewById(ViewIds.descView);
        this.container = findViewById(ViewIds.container);
        this.closeButton = findViewById(ViewIds.closeButton);
        ImageView imageView = this.closeButton;
        if (imageView != null) {
            // The close listener is attached only when the layout contains a close button.
            imageView.setOnClickListener(v -> onCloseClicked(this, v));
        }
        this.adView = findViewById(ViewIds.adView);

    }

    public static final void enableLooping(MediaPlayer mp) {
        mp.setLooping(true);
    }

    public static final void onVideoFinished(GMNativeCustomVideoReporter videoReporter, MediaPlayer mp) {
        if (videoReporter != null) {
            videoReporter.reportVideoFinish();
        }
    }

    /**
     * Clears every child of the parent, so siblings of this view are removed too. The close
     * callback is then invoked if one is set.
     */
    public static final void onCloseClicked(NativeVideoView owner, View v) {
        ViewParent parent = owner.getParent();
        ViewGroup viewGroup = null;
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        Function0<Unit> onAdCloseCallback = owner.getOnAdCloseCallback();
        if (onAdCloseCallback != null) {
            onAdCloseCallback.invoke();
        }
    }

    /**
     * Returning true marks the error as handled, so VideoView shows no default error dialog and
     * does not go on to call its completion listener.
     */
    public static final boolean stopOnError(VideoView it, MediaPlayer mediaPlayer, int what, int extra) {
        it.stopPlayback();
        return true;
    }

    /**
     * Passes the playback position and the MediaPlayer error codes to the reporter. Returning
     * false on both paths leaves the error to VideoView's default handling.
     */
    public static final boolean reportError(GMNativeCustomVideoReporter reporter, VideoView it, MediaPlayer mp, int what, int extra) {
        if (reporter != null) {
            reporter.reportVideoError(it.getCurrentPosition(), what, extra);
            return false;
        }
        return false;
    }

    @Override
    public void onAdShown() {
        // The position stays 0 when no video has been created.
        long currentPosition = 0;
        VideoView videoView = this.videoView;
        if (videoView != null) {
            currentPosition = videoView.getCurrentPosition();
        }
        GMNativeAd gMNativeAd = this.nativeAd;
        if (!(gMNativeAd == null)) {
            GMNativeCustomVideoReporter gMNativeCustomVideoReporter = gMNativeAd.getGMNativeCustomVideoReporter();
            if (!(gMNativeCustomVideoReporter == null)) {
                // The break is reported before playback stops, so the position reflects where the
                // video was cut off.
                gMNativeCustomVideoReporter.reportVideoBreak(currentPosition);
            }
        }
        VideoView videoView2 = this.videoView;
        if (videoView2 != null) {
            videoView2.stopPlayback();
        }
        // With the ad dropped, later clicks and dismissals no longer reach the reporter.
        this.nativeAd = null;
    }

    public final void playVideo(Activity activity, GMNativeAd gMNativeAd, ViewGroup viewGroup, String url) {
        // A null ad leaves the reporter null, and every reporting listener then does nothing.
        GMNativeCustomVideoReporter gMNativeCustomVideoReporter = null;
        if (!(gMNativeAd == null)) {
            gMNativeCustomVideoReporter = gMNativeAd.getGMNativeCustomVideoReporter();
        }
        VideoView videoView = new VideoView(activity);
        // Places the video surface above the window so it is not hidden behind other content.
        videoView.setZOrderOnTop(true);
        videoView.setVideoURI(Uri.parse(url));
        final GMNativeCustomVideoReporter videoReporter = gMNativeCustomVideoReporter;
        videoView.setOnErrorListener((mediaPlayer, i, i2) -> reportError(videoReporter, videoView, mediaPlayer, i, i2));
        videoView.setOnPreparedListener(NativeVideoView::enableLooping);
        videoView.setOnCompletionListener(mediaPlayer -> onVideoFinished(videoReporter, mediaPlayer));
        videoView.setOnErrorListener((mediaPlayer, i, i2) -> stopOnError(videoView, mediaPlayer, i, i2));
        // A failing start is ignored; the view is still stored and added to the container.
        try {
            videoView.start();
        } catch (Exception unused) {
        }
        this.videoView = videoView;
        // -2 is WRAP_CONTENT and gravity 17 is Gravity.CENTER, so the video keeps its natural size
        // and is centred.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        viewGroup.addView(videoView, layoutParams);
        // The start is reported only after the view is attached, and only when a reporter exists.
        if (gMNativeCustomVideoReporter == null) {
            return;
        }
        gMNativeCustomVideoReporter.reportVideoStart();
    }

    @Override
    public void onAdClicked() {
        long currentPosition = 0;
        VideoView videoView = this.videoView;
        // Pausing and reporting happen only when the player allows pausing. The position is read
        // after the pause.
        boolean canPause2 = videoView == null ? false : videoView.canPause();
        if (canPause2) {
            VideoView videoView2 = this.videoView;
            if (videoView2 != null) {
                videoView2.pause();
            }
            VideoView videoView3 = this.videoView;
            currentPosition = videoView3 == null ? 0 : videoView3.getCurrentPosition();
            GMNativeAd gMNativeAd = this.nativeAd;
            if (!(gMNativeAd == null)) {
                GMNativeCustomVideoReporter gMNativeCustomVideoReporter = gMNativeAd.getGMNativeCustomVideoReporter();
                if (!(gMNativeCustomVideoReporter == null)) {
                    gMNativeCustomVideoReporter.reportVideoPause(currentPosition);
                }
            }
        }
    }

    @Override
    public void onAdDismissed() {
        long currentPosition = 0;
        VideoView videoView = this.videoView;
        boolean isPlaying = videoView == null ? false : videoView.isPlaying();
        // Resumes only a player that exists and is not already playing, then reports the continue
        // position.
        if (videoView != null && !isPlaying) {
            VideoView videoView2 = this.videoView;
            if (videoView2 != null) {
                videoView2.resume();
            }
            VideoView videoView3 = this.videoView;
            currentPosition = videoView3 == null ? 0 : videoView3.getCurrentPosition();
            GMNativeAd gMNativeAd = this.nativeAd;
            if (!(gMNativeAd == null)) {
                GMNativeCustomVideoReporter gMNativeCustomVideoReporter = gMNativeAd.getGMNativeCustomVideoReporter();
                if (!(gMNativeCustomVideoReporter == null)) {
                    gMNativeCustomVideoReporter.reportVideoContinue(currentPosition);
                }
            }
        }
        // The ad itself is resumed whether or not the video was resumed.
        GMNativeAd gMNativeAd2 = this.nativeAd;
        if (!(gMNativeAd2 == null)) {
            gMNativeAd2.resume();
        }
    }

}
