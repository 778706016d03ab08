package app.platform;

// The rest of BasketRefresher: BasketRefresher.java builds the system bar and view helpers; the codec,
// audio, outline and image-decoder helpers (getVideoPerformanceLevel, getHdPlaybackLevel,
// getDirectPlaybackEncodings, getMaxDirectPlaybackChannels, setOutlineFromPath, createImageSource)
// wait here, out of the build, for the media and image classes they name (no caller in the build).

import app.network.AudioFormatUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.graphics.ImageDecoder;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraManager;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.os.Trace;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.contentcapture.ContentCaptureSession;

import graphics.ColorUtils;
import color.ColorValue;

import composition.Composer;
import composition.ComposerEmpty2;
import runtime.ComposerHelper;
import composition.ScopeUpdate;

import app.delivery.util.Awaiter;
import app.delivery.util.ImageMetadata;

import app.net.builder.RequestExecutor;

import kotlin.jvm.functions.Function0;

import app.coil.request.ImageContext;

import audio.AudioEncodings;

import java.util.Iterator;
import java.util.List;

import codec.CodecQueryException;
import codec.DecoderInfo;
import codec.DecoderInfoQuery;
import codec.PerformancePointAdapter;

import app.media2.TypedHolder;

import ui.window.InsetsControllerApi35;
import ui.window.InsetsControllerBase;
import ui.window.WindowInsetsBarController;

import v4.CompositionLocals;

import filesystem.FileSystems;
import filesystem.SourcePath;

import collection.ImmutableList;
import collection.ImmutableLists;
import collection.ListBuilder;

import media.AudioAttributesWrapper;
import media.Format;
import media.FormatBuilder;
import media.MimeTypes;

import image.AssetImageMetadata;
import image.FileDescriptorImageMetadata;
import image.ImageSource;
import image.ResourceImageMetadata;
import image.UriImageMetadata;

import outline.OutlinePaths;
import outline.OutlinePathsApi30;

    // Returns 0 when unknown, 1 when no supported performance point covers the request, 2 when one does.
    public static int getVideoPerformanceLevel(MediaCodecInfo.VideoCapabilities videoCapabilities, int width, int height, double frameRate) {
        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
        if (supportedPerformancePoints == null || supportedPerformancePoints.isEmpty()) {
            return 0;
        }
        // The frame rate is cut to an int, so 29.97 fps is checked as 29.
        MediaCodecInfo.VideoCapabilities.PerformancePoint requested = new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, (int) frameRate);
        int level = 1;
        for (int i = 0; i < supportedPerformancePoints.size(); i++) {
            if (PerformancePointAdapter.toPerformancePoint(supportedPerformancePoints.get(i)).covers(requested)) {
                level = 2;
                break;
            }
        }
        // The result of the reliability check is stored in a static, so the check runs at most
        // once per process while no point covers the request.
        if (level == 1 && RequestExecutor.ignorePerformancePoints == null) {
            boolean unreliable = true;
            // From API 37 the reported performance points are always taken as reliable.
            if (Build.VERSION.SDK_INT < 37) {
                int hdPlaybackLevel = getHdPlaybackLevel(true);
                if (Build.VERSION.SDK_INT >= 35) {
                    // On API 35 and 36 the points are distrusted only when the secure decoders
                    // cannot reach 720p at 60 fps.
                    unreliable = hdPlaybackLevel == 1;
                } else if (getHdPlaybackLevel(false) == 2 && hdPlaybackLevel != 1) {
                    unreliable = false;
                }
            } else {
                unreliable = false;
            }
            RequestExecutor.ignorePerformancePoints = unreliable;
            // Reporting 0 makes callers treat the level as unknown and not as a failed request.
            if (unreliable) {
                return 0;
            }
        }
        return level;
    }

    /**
     * Returns 2 when an AVC decoder covers 1280x720 at 60 fps, 1 when the first decoder listing
     * points does not, and 0 when none list points or the query throws.
     */
    public static int getHdPlaybackLevel(boolean secure) {
        try {
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.sampleMimeType = MimeTypes.normalizeMimeType("video/avc");
            Format format = new Format(formatBuilder);
            String mimeType = format.sampleMimeType;
            if (mimeType != null) {
                List decoderInfos = DecoderInfoQuery.getDecoderInfos(mimeType, secure, false);
                String alternativeMimeType = DecoderInfoQuery.getAlternativeMimeType(format);
                // The decoders for the alternative MIME type are appended after the primary ones,
                // so the primary decoders are checked first.
                List alternativeDecoderInfos = alternativeMimeType == null ? ImmutableList.empty : DecoderInfoQuery.getDecoderInfos(alternativeMimeType, secure, false);
                ListBuilder listBuilder = ImmutableLists.builder();
                listBuilder.addAll(decoderInfos);
                listBuilder.addAll(alternativeDecoderInfos);
                ImmutableList allDecoderInfos = listBuilder.build();
                for (int i = 0; i < allDecoderInfos.size; i++) {
                    DecoderInfo decoderInfo = (DecoderInfo) allDecoderInfos.get(i);
                    MediaCodecInfo.VideoCapabilities videoCapabilities = ((DecoderInfo) allDecoderInfos.get(i)).capabilities.getVideoCapabilities();
                    if (videoCapabilities != null) {
                        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
                        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                            MediaCodecInfo.VideoCapabilities.PerformancePoint hdPoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
                            for (int j = 0; j < supportedPerformancePoints.size(); j++) {
                                if (PerformancePointAdapter.toPerformancePoint(supportedPerformancePoints.get(j)).covers(hdPoint)) {
                                    return 2;
                                }
                            }
                            // Only the first decoder with a non-empty point list decides the
                            // result; later decoders are never checked.
                            return 1;
                        }
                    }
                }
            }
        } catch (CodecQueryException unused) {
        }
        return 0;
    }

    public static ImmutableList getDirectPlaybackEncodings(AudioAttributesWrapper audioAttributes) {
        ListBuilder builder = ImmutableLists.builder();
        Iterator iterator = AudioEncodings.encodings.keySet().unmodifiableIterator();
        while (iterator.hasNext()) {
            Integer encoding = (Integer) iterator.next();
            int intValue = encoding;
            // Each encoding is probed as stereo (mask 12) at 48 kHz and kept only when the
            // platform is new enough for it and direct playback accepts it.
            if (Build.VERSION.SDK_INT >= AudioFormatUtils.minApiLevel(intValue) && AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setChannelMask(12).setEncoding(intValue).setSampleRate(48000).build(), audioAttributes.getPlatformAttributes())) {
                builder.add(encoding);
            }
        }
        // Encoding 2 is always appended, even when it was not found by the probe.
        builder.add(2);
        return builder.build();
    }

    public static int getMaxDirectPlaybackChannels(int encoding, int sampleRate, AudioAttributesWrapper audioAttributes) {
        // Counts are tried from 10 down, so the first supported one is the largest; counts with no
        // channel mask are skipped, and 0 means none is supported.
        for (int channelCount = 10; channelCount > 0; channelCount--) {
            int channelMask = AudioFormatUtils.getChannelMask(channelCount);
            if (channelMask != 0 && AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setEncoding(encoding).setSampleRate(sampleRate).setChannelMask(channelMask).build(), audioAttributes.getPlatformAttributes())) {
                return channelCount;
            }
        }
        return 0;
    }

    public static void setOutlineFromPath(Outline outline, Path path) {
        // Below API 30 a path the outline rejects is dropped without an error: on 29 the exception
        // is caught, and below that only convex paths are passed on.
        if (Build.VERSION.SDK_INT >= 30) {
            OutlinePathsApi30.setPath(outline, path);
        } else if (Build.VERSION.SDK_INT >= 29) {
            try {
                OutlinePaths.setPath(outline, path);
            } catch (IllegalArgumentException unused) {
            }
        } else if (path.isConvex()) {
            OutlinePaths.setPath(outline, path);
        }
    }

    public static final ImageDecoder.Source createImageSource(ImageSource imageSource, ImageContext imageContext) {
        // A file on the system file system is decoded from its path, before any metadata is
        // checked.
        if (imageSource.getFileSystem() == FileSystems.system) {
            SourcePath sourcePath = imageSource.filePathOrNull();
            if (sourcePath != null) {
                return ImageDecoder.createSource(sourcePath.toFile());
            }
        }
        ImageMetadata metadata = imageSource.getMetadata();
        if (metadata instanceof AssetImageMetadata) {
            return ImageDecoder.createSource(imageContext.context.getAssets(), ((AssetImageMetadata) metadata).fileName);
        }
        if (metadata instanceof FileDescriptorImageMetadata && Build.VERSION.SDK_INT >= 29) {
            try {
                AssetFileDescriptor fileDescriptor = ((FileDescriptorImageMetadata) metadata).fileDescriptor;
                // Move to the asset's start before handing the descriptor to the decoder.
                Os.lseek(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), OsConstants.SEEK_SET);
                // The decoder reads from the current position, so the seek must come first.
                return ImageDecoder.createSource(new com.google.firebase.crashlytics.internal.common.h_2(6, fileDescriptor));
            } catch (ErrnoException unused) {
                // When the seek fails the source cannot be built, and null is returned as for an
                // unknown source.
                return null;
            }
        }
        if (metadata instanceof ResourceImageMetadata) {
            ResourceImageMetadata resourceImageMetadata = (ResourceImageMetadata) metadata;
            // Only resources of this app's own package can be read through its Resources; those of
            // other packages fall through to the later checks.
            if (resourceImageMetadata.packageName.equals(imageContext.context.getPackageName())) {
                return ImageDecoder.createSource(imageContext.context.getResources(), resourceImageMetadata.resId);
            }
        }
        if (metadata instanceof UriImageMetadata) {
            return ImageDecoder.createSource(((UriImageMetadata) metadata).data);
        }
        // Null means the caller has to decode the image some other way.
        return null;
    }
}
