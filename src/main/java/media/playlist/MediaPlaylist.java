/*
 * Immutable snapshot of a parsed media playlist. The constructor passes the base URI, the tags and
 * one independence flag to Playlist. It copies the segment, part, report and extra lists into
 * immutable collections, then derives the total duration and a clamped start offset from them.
 */
package media.playlist;

import collect.ImmutableLists;
import collect.ImmutableMaps;
import collect.IterableHelpers;

import java.util.List;
import java.util.Map;

import media.common.BasketState;
import media.common.DrmInitData;

/** A media playlist with its segments and trailing parts. */
public final class MediaPlaylist extends Playlist {

  public final int playlistType;

  public final int playlistVersion;

  public final long targetDurationUs;

  public final int mediaSequence;

  public final boolean hasProgramDateTime;

  public final long discontinuitySequence;

  public final long partTargetDurationUs;

  public final boolean hasEndList;

  /**
   * Kept apart from the hasIndependentSegments flag passed to Playlist.
   */
  public final boolean hasIndependentSegments2;

  /** End of the last trailing part, else of the last segment, else 0. */
  public final long durationUs;

  public final ShipmentViewModel partServerControl;

  public final ImmutableLists segments;

  public final ImmutableMaps renditionReports;

  public final ImmutableLists trailingParts;

  public final ImmutableLists extraEntries;

  public final ApiSource serverControl;

  /** The start offset limited to the playlist duration, or -9223372036854775807L if unset. */
  public final long startTimeOffsetUs;

  /**
   * Stored as given; it takes no part in the offset clamp.
   */
  public final long startTimeUs;

  /** Whether the given start offset is not negative. */
  public final boolean hasStartTime;

  public final boolean hasDrmInitData;

  public final DrmInitData drmInitData;

  public MediaPlaylist(
      int playlistType,
      String baseUri,
      List<String> tags,
      long startOffsetUs,
      boolean hasProgramDateTime,
      long startTimeUs,
      boolean hasEndList,
      int mediaSequence,
      long discontinuitySequence,
      int playlistVersion,
      long targetDurationUs,
      long partTargetDurationUs,
      boolean hasIndependentSegments,
      boolean hasIndependentSegments2,
      boolean hasDrmInitData,
      DrmInitData drmInitData,
      List<ApiSource> segments,
      List<CameraMode> trailingParts,
      ShipmentViewModel partServerControl,
      Map renditionReports,
      List extraEntries,
      ApiSource serverControl) {
    super(baseUri, tags, hasIndependentSegments);
    // Only the base URI, the tags and hasIndependentSegments go to Playlist; every other argument
    // is stored here.
    this.playlistType = playlistType;
    this.startTimeUs = startTimeUs;
    this.hasProgramDateTime = hasProgramDateTime;
    this.hasEndList = hasEndList;
    this.mediaSequence = mediaSequence;
    this.discontinuitySequence = discontinuitySequence;
    this.playlistVersion = playlistVersion;
    this.targetDurationUs = targetDurationUs;
    this.partTargetDurationUs = partTargetDurationUs;
    this.hasIndependentSegments2 = hasIndependentSegments2;
    this.hasDrmInitData = hasDrmInitData;
    this.drmInitData = drmInitData;
    this.segments = ImmutableLists.copyOf(segments);
    this.trailingParts = ImmutableLists.copyOf(trailingParts);
    this.renditionReports = ImmutableMaps.copyOf(renditionReports);
    this.extraEntries = ImmutableLists.copyOf(extraEntries);
    this.serverControl = serverControl;
    // Trailing parts win over segments even when both exist. Example: with no trailing parts, a
    // last segment starting at 20,000,000 us with a duration of 4,000,000 us gives 24,000,000 us.
    if (!trailingParts.isEmpty()) {
      CameraMode lastPart = (CameraMode) IterableHelpers.getLast(trailingParts);
      this.durationUs = lastPart.relativeStartTimeUs + lastPart.durationUs;
    } else if (!segments.isEmpty()) {
      ApiSource lastSegment = (ApiSource) IterableHelpers.getLast(segments);
      this.durationUs = lastSegment.relativeStartTimeUs + lastSegment.durationUs;
    } else {
      this.durationUs = 0;
    }
    // A negative offset counts back from the end; the result stays within [0, durationUs].
    this.startTimeOffsetUs =
        startOffsetUs == -9223372036854775807L
            ? -9223372036854775807L
            : (startOffsetUs >= 0
                ? Math.min(this.durationUs, startOffsetUs)
                : Math.max(0, this.durationUs + startOffsetUs));
    // Clamp example above with durationUs 10,000,000: an offset of 12,000,000 gives 10,000,000,
    // -3,000,000 gives 7,000,000 and -15,000,000 gives 0. This flag reads the raw offset, so the
    // unset value, being negative, and any negative offset give false.
    this.hasStartTime = startOffsetUs >= 0;
    this.partServerControl = partServerControl;
  }

  @Override
  public final Object copyWithSegments(List<BasketState> streamKeys) {
    // Returns this same instance; the stream keys are not consulted.
    return this;
  }
}
