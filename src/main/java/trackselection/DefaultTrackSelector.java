/*
 * Chooses tracks for renderers from mapped track data and holds the parameters that drive the
 * choice. The current ApiSource lives in parameters, which starts as defaultParameters and is
 * replaced by setParameters; updateSpatialization reads it. The static routines take a TrackInfo
 * and a TrackSelection array with one slot per renderer: the disable methods null out slots,
 * checkTrackGroups looks up overrides, and the select methods scan group and support tables to
 * build a TrackSelection.
 */
package trackselection;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import app.audio.SpatializerHelper;
import app.cursor.TrackGroupArray;
import kotlin.time.Clock;

import bandwidth.BandwidthMeter;

import collect.ArrayImmutableList;
import collect.ComparatorFactory;
import collect.ComparatorWrapper;
import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;
import collect.Ordering;

import intrinsics.CastErrors;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import media.AudioCapabilities;
import media.Format;
import media.FormatEntry;
import media.TrackGroup;
import media.TrackSelectionParameters;

import player.FormatSupportUtils;
import player.PlayerHolder;

import util.Log;
import com.google.crypto.tink.Util;

public final class DefaultTrackSelector {
    /**
     * The application context of the constructor argument, or null when that argument was null.
     */
    public final Context appContext;
    public final Clock clock;
    public final ApiSource defaultParameters;
    /**
     * Current parameters; setParameters replaces this reference rather than changing the object it
     * points to.
     */
    public ApiSource parameters;
    public AudioCapabilities audioCapabilities;

    public PlayerHolder exoPlayer;

    public BandwidthMeter bandwidthMeter;
    public volatile Thread workerThread;

    public SpatializerHelper spatializer;
    public Boolean cachedSupport;

    /**
     * The outer loop walks preferred, so the result is the lowest preferred index that any of the
     * format's entry values equals, and Integer.MAX_VALUE when nothing matches. Example: preferred
     * [a, b] with entries holding only b gives 1.
     */
    public static int findFirstIndexOfTrack(Format format, ImmutableList preferred) {
        for (int i = 0; i < preferred.size(); ++i) {
            for (int j = 0; j < format.entries.size(); ++j) {
                if (((FormatEntry) format.entries.get(j)).value.equals(preferred.get(i))) {
                    return i;
                }
            }
        }

        return Integer.MAX_VALUE;
    }

    /**
     * Handles each renderer whose override map has its TrackGroupArray as a key. A key mapped to
     * null clears that renderer's selection, while a non-null value calls
     * CastErrors.throwClassCastError and stops the scan.
     */
    public static void disableUnsupportedRenderers(TrackInfo trackInfo, ApiSource params, TrackSelection[] selections) {
        int count = trackInfo.count;
        for (int i = 0; i < count; ++i) {
            TrackGroupArray groups = trackInfo.trackGroupArrays[i];
            Map overrides = (Map) params.rendererOverrides.get(i);
            if (overrides != null && overrides.containsKey(groups)) {
                Map currentOverrides = (Map) params.rendererOverrides.get(i);
                if (currentOverrides != null && currentOverrides.get(groups) != null) {
                    CastErrors.throwClassCastError();
                    return;
                }
                selections[i] = null;
            }
        }

    }

    /**
     * Clears the slot of each renderer that is flagged in rendererDisabledFlags by index, or whose
     * trackGroups entry is listed in disabledTrackTypes.
     */
    public static void disableExcludedRenderers(TrackInfo trackInfo, ApiSource params, TrackSelection[] selections) {
        for (int i = 0; i < trackInfo.count; ++i) {
            int trackType = trackInfo.trackGroups[i];
            if (params.rendererDisabledFlags.get(i) || params.disabledTrackTypes.contains(trackType)) {
                selections[i] = null;
            }
        }

    }

    /**
     * Looks up every group of every renderer in trackOverrides, then every unmapped group, then
     * each trackGroups value in the local seen map. The first non-null lookup calls
     * CastErrors.throwClassCastError and ends the check.
     */
    public static void checkTrackGroups(TrackInfo trackInfo, ApiSource params) {
        int count = trackInfo.count;
        HashMap seen = new HashMap<>();
        int index = 0;

        for (int i = 0; i < count; ++i) {
            TrackGroupArray groups = trackInfo.trackGroupArrays[i];

            for (int j = 0; j < groups.length; ++j) {
                TrackGroup group = groups.get(j);
                if (params.trackOverrides.get(group) != null) {
                    CastErrors.throwClassCastError();
                    return;
                }
            }
        }

        TrackGroupArray unmapped = trackInfo.unmappedGroups;

        for (int i = 0; i < unmapped.length; ++i) {
            TrackGroup group = unmapped.get(i);
            if (params.trackOverrides.get(group) != null) {
                CastErrors.throwClassCastError();
                return;
            }
        }

        for (; index < count; ++index) {
            if (seen.get(trackInfo.trackGroups[index]) != null) {
                CastErrors.throwClassCastError();
                break;
            }
        }

    }

    /**
     * Returns the first non-null selection whose group type equals trackType, paired with its
     * array index, or null if none matches. Example: [null, s1, s2] where only s2 has that type
     * gives (s2, 2).
     */
    public static Pair getSelectionOfType(TrackSelection[] selections, int trackType) {
        for (int i = 0; i < selections.length; ++i) {
            TrackSelection selection = selections[i];
            if (selection != null && selection.group.type == trackType) {
                return Pair.create(selection, i);
            }
        }
        return null;
    }

    /**
     * Scores the match between format.language and the wanted language. An exact non-empty match
     * scores 4. A normalized tag that starts with the other scores 3. Tags whose parts before the
     * first hyphen agree score 2. Anything else scores 0, except for the undetermined case below.
     */
    public static int getLanguageScore(Format format, String language, boolean allowUndetermined) {
        if (!TextUtils.isEmpty(language) && language.equals(format.language)) {
            return 4;
        } else {
            String normalized = normalizeLanguage(language);
            String formatLanguage = normalizeLanguage(format.language);
            if (formatLanguage != null && normalized != null) {
                // Examples: en against en-US scores 3 through the prefix test, and en-GB against
                // en-US fails that test but shares en and scores 2.
                if (!formatLanguage.startsWith(normalized) && !normalized.startsWith(formatLanguage)) {
                    String deviceInfo = Util.deviceInfo;
                    if (formatLanguage.split("-", 2)[0].equals(normalized.split("-", 2)[0])) {
                        return 2;
                    }
                } else {
                    return 3;
                }
            } else if (allowUndetermined) {
                return formatLanguage == null ? 1 : 0;
            }

            return 0;
        }
    }

    /**
     * Returns null for null, empty or exactly und, and returns any other tag unchanged, with no
     * case folding.
     */
    public static String normalizeLanguage(String language) {
        String result;
        if (!TextUtils.isEmpty(language)) {
            String original = language;
            if (!TextUtils.equals(language, "und")) {
                return original;
            }
            result = null;
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Scans every track of every group, with formatSupport indexed [group][track], and keeps only
     * the tracks isFormatSupported accepts. Returns a single-track TrackSelection for the best
     * one, or null if no track qualifies.
     */
    public static TrackSelection selectBestTrack(TrackGroupArray groups, int[][] formatSupport, ApiSource params) {
        TrackGroup bestGroup = null;
        TrackCandidate bestCandidate = null;
        int bestTrack = 0;

        for (int i = 0; i < groups.length; ++i) {
            TrackGroup group = groups.get(i);
            int[] support = formatSupport[i];

            for (int j = 0; j < group.length; ++j) {
                if (FormatSupportUtils.isFormatSupported(support[j], params.allowExceedingCapabilities)) {
                    Format format = group.formats[j];
                    TrackCandidate candidate = new TrackCandidate(format, support[j]);
                    if (bestCandidate != null) {
                        boolean supported = candidate.supported;
                        boolean bestSupported = bestCandidate.supported;
                        // A later candidate replaces the best only when it compares strictly
                        // greater, first on the supported flag and then on sortKey, so on a tie
                        // the earliest track scanned wins.
                        if (ComparatorFactory.START.compareFlags(supported, bestSupported).compare(candidate.sortKey, bestCandidate.sortKey).result() <= 0) {
                            continue;
                        }
                    }
                    bestGroup = group;
                    bestTrack = j;
                    bestCandidate = candidate;
                }
            }
        }

        if (bestGroup == null) {
            return null;
        }

        return new TrackSelection(0, bestGroup, new int[]{bestTrack});
    }

    /**
     * Builds candidate lists from each renderer i whose trackGroups entry equals rendererIndex,
     * mapping every group's support row to tuples through trackMapper. Returns the list the
     * comparator ranks highest, using its first tuple's group and renderer index, or null when no
     * tuple is eligible.
     */
    public static Pair selectBestAdaptiveTrack(int rendererIndex, TrackInfo trackInfo, int[][][] formatSupport, TrackMapper trackMapper, Comparator comparator) {
        ArrayList trackGroups = new ArrayList<>();
        int count = trackInfo.count;

        for (int i = 0; i < count; ++i) {
            if (rendererIndex == trackInfo.trackGroups[i]) {
                TrackGroupArray trackGroupArray = trackInfo.trackGroupArrays[i];

                for (int j = 0; j < trackGroupArray.length; ++j) {
                    TrackGroup group = trackGroupArray.get(j);
                    ArrayImmutableList formatSupportList = trackMapper.map(i, group, formatSupport[i][j]);
                    int groupSize = group.length;
                    boolean[] processed = new boolean[groupSize];

                    for (int k = 0; k < groupSize; ++k) {
                        TrackTuple trackTuple = (TrackTuple) formatSupportList.get(k);
                        int support = trackTuple.selectionEligibility();

                        if (processed[k] || support == 0) {
                            continue;
                        }

                        AbstractCollection tupleList;
                        // A tuple with eligibility 1 stands alone, while one with eligibility 2
                        // collects each later eligibility-2 tuple it is compatible with. Example:
                        // eligibilities [2, 2, 1] with tuples 0 and 1 compatible give the lists
                        // [t0, t1] and [t2].
                        if (support == 1) {
                            tupleList = ImmutableList.of(trackTuple);
                        } else {
                            tupleList = new ArrayList<>();
                            tupleList.add(trackTuple);

                            for (int l = k + 1; l < groupSize; ++l) {
                                TrackTuple other = (TrackTuple) formatSupportList.get(l);
                                if (other.selectionEligibility() == 2 && trackTuple.isCompatibleWith(other)) {
                                    tupleList.add(other);
                                    processed[l] = true;
                                }
                            }
                        }

                        trackGroups.add(tupleList);
                    }
                }
            }
        }

        if (trackGroups.isEmpty()) {
            return null;
        }

        List bestGroup = (List) Collections.max(trackGroups, comparator);
        int[] tracks = new int[bestGroup.size()];
        for (int i = 0; i < bestGroup.size(); ++i) {
            tracks[i] = ((TrackTuple) bestGroup.get(i)).trackIndex;
        }

        TrackTuple bestTuple = (TrackTuple) bestGroup.get(0);
        return Pair.create(new TrackSelection(0, bestTuple.group, tracks), Integer.valueOf(bestTuple.rendererIndex));
    }

    /**
     * Posts message 10 to the player's handler only when all of these hold:
     * constrainAudioChannelCount is set, the device runs API level 32 or later, a spatializer
     * helper reports immersive support, and a player is attached.
     */
    public final void updateSpatialization() {
            if (this.parameters.constrainAudioChannelCount && Build.VERSION.SDK_INT >= 32) {
                SpatializerHelper helper = this.spatializer;
                if (helper != null && helper.isImmersiveSupported) {
                    PlayerHolder player = this.exoPlayer;
                    if (player != null) {
                        player.handler.obtainMessage(10, null).sendToTarget();
                    }
                }
            }
    }

    /**
     * Null is ignored, and an ApiSource is stored as given. Any other TrackSelectionParameters is
     * set onto a builder seeded from the current parameters, and the ApiSource built from it
     * replaces them.
     */
    public final void setParameters(TrackSelectionParameters newParameters) {
        if (newParameters != null) {
            if (newParameters instanceof ApiSource) {
                this.parameters = (ApiSource) newParameters;
            } else {
                ApiSourceBuilder parametersBuilder = new ApiSourceBuilder(this.parameters);
                parametersBuilder.set(newParameters);
                this.parameters = new ApiSource(parametersBuilder);
            }

        }
    }
    /**
     * Starts with ApiSource.DEFAULT as both default and current parameters, and with
     * AudioCapabilities.DEFAULT. A null context leaves appContext null and logs a warning if those
     * parameters constrain audio channel count.
     */
    public DefaultTrackSelector(Context context) {
            Clock factory = new Clock(19);
            ApiSource defaults = ApiSource.DEFAULT;
            this.appContext = context != null ? context.getApplicationContext() : null;
            this.clock = factory;
            ApiSource resolved = defaults;
            if (defaults == null) {
                ApiSourceBuilder builder = new ApiSourceBuilder(defaults);
                builder.set(defaults);
                resolved = new ApiSource(builder);
            }

            this.defaultParameters = resolved;
            this.parameters = this.defaultParameters;
            this.audioCapabilities = AudioCapabilities.DEFAULT;
            if (this.defaultParameters.constrainAudioChannelCount && context == null) {
                Log.warn("DefaultTrackSelector", "Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
            }

        }

    /**
     * Built once at class load by wrapping an a_2 comparator in a ComparatorWrapper.
     */
    public static final Ordering defaultComparator;

    static {
        com.google.firebase.crashlytics.internal.persistence.a_2 comparator = new com.google.firebase.crashlytics.internal.persistence.a_2(13);
        defaultComparator = new ComparatorWrapper(comparator);
    }

}
