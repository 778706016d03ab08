/*
 * Read-only view of a multivariant playlist: a variant list, video, audio and subtitle rendition
 * lists, muxed formats, a URL-to-variant map and session DRM data. The constructor wraps each list
 * in a read-only view and keeps the nullable values as given. copyWithSegments narrows the
 * variants, audios and subtitles to the indices named by stream keys of types 0, 1 and 2, then
 * builds a new instance through the same constructor. EMPTY is the all-empty instance.
 */
package media.playlist;

import android.net.Uri;

import app.core3.Holder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import media.common.BasketState;
import media.common.DrmInitData;
import media.common.Format;

/** Represents a Multivariant playlist, which defines variants and renditions */
public final class MultivariantPlaylist extends Playlist {

  /**
   * Null muxed audio format and session keys; every list and the map are empty.
   */
  public static final MultivariantPlaylist EMPTY =
      new MultivariantPlaylist(
          /* baseUri= */ "",
          /* tags= */ Collections.emptyList(),
          /* variants= */ Collections.emptyList(),
          /* videos= */ Collections.emptyList(),
          /* audios= */ Collections.emptyList(),
          /* subtitles= */ Collections.emptyList(),
          /* closedCaptions= */ Collections.emptyList(),
          /* muxedAudioFormat= */ null,
          /* muxedCaptionFormats= */ Collections.emptyList(),
          /* hasIndependentSegments= */ false,
          /* variantsByUrl= */ Collections.emptyMap(),
          /* sessionKeyDrmInitData= */ Collections.emptyList(),
          /* sessionKeys= */ null);

  /** Contains a list of variants */
  public final List<Modifier2> variants;

  public final List<ProductListState> videos;

  public final List<ProductListState> audios;

  public final List<ProductListState> subtitles;

  @org.checkerframework.checker.nullness.qual.Nullable public final Format muxedAudioFormat;

  @org.checkerframework.checker.nullness.qual.Nullable public final List<Format> muxedCaptionFormats;

  public final Map<Uri, Modifier2> variantsByUrl;

  public final List<DrmInitData> mediaDrmData;

  @org.checkerframework.checker.nullness.qual.Nullable public final Holder sessionKeys;

  public MultivariantPlaylist(
      String baseUri,
      List<String> tags,
      List<Modifier2> variants,
      List<ProductListState> videos,
      List<ProductListState> audios,
      List<ProductListState> subtitles,
      List<ProductListState> closedCaptions,
      @org.checkerframework.checker.nullness.qual.Nullable Format muxedAudioFormat,
      @org.checkerframework.checker.nullness.qual.Nullable List<Format> muxedCaptionFormats,
      boolean hasIndependentSegments,
      Map<Uri, Modifier2> variantsByUrl,
      List<DrmInitData> sessionKeyDrmInitData,
      @org.checkerframework.checker.nullness.qual.Nullable Holder kg) {
    super(baseUri, tags, hasIndependentSegments);
    ArrayList<Uri> mediaPlaylistUri = new ArrayList<>();
    for (int i = 0; i < variants.size(); i++) {
      Uri uri = (variants.get(i)).url;
      if (!mediaPlaylistUri.contains(uri)) {
        mediaPlaylistUri.add(uri);
      }
    }
    addUrlsUnique(mediaPlaylistUri, videos);
    addUrlsUnique(mediaPlaylistUri, audios);
    addUrlsUnique(mediaPlaylistUri, subtitles);
    addUrlsUnique(mediaPlaylistUri, closedCaptions);
    Collections.unmodifiableList(mediaPlaylistUri);
    // These are read-only views over the caller's lists, not copies, so later changes to those
    // lists show through; a null list throws NullPointerException here.
    this.variants = Collections.unmodifiableList(variants);
    this.videos = Collections.unmodifiableList(videos);
    this.audios = Collections.unmodifiableList(audios);
    this.subtitles = Collections.unmodifiableList(subtitles);
    Collections.unmodifiableList(closedCaptions);
    this.muxedAudioFormat = muxedAudioFormat;
    // Null stays null; only a present list is wrapped.
    this.muxedCaptionFormats =
        muxedCaptionFormats != null
            ? Collections.unmodifiableList(muxedCaptionFormats)
            : null;
    this.variantsByUrl = Collections.unmodifiableMap(variantsByUrl);
    this.mediaDrmData = Collections.unmodifiableList(sessionKeyDrmInitData);
    this.sessionKeys = kg;
  }

  /**
   * Appends each url of the given renditions that uris does not yet hold, keeping first-seen
   * order. contains is a linear scan, so the cost grows with both sizes.
   */
  public static void addUrlsUnique(
      ArrayList<Uri> uris, List<ProductListState> audios) {
    for (int i = 0; i < audios.size(); i++) {
      Uri uri = (audios.get(i)).url;
      if (!uris.contains(uri)) {
        uris.add(uri);
      }
    }
  }

  /** Keeps the items whose index appears in a stream key of the given type. */
  public static <T> ArrayList<T> filterByType(
      int type, List<T> backupSegments, List<BasketState> renditions) {
    // The result never exceeds the key count, since each kept item needs its own matching key.
    ArrayList<T> chosenSegments = new ArrayList<>(renditions.size());
    for (int cameraIndex = 0; cameraIndex < backupSegments.size(); cameraIndex++) {
      T segment = backupSegments.get(cameraIndex);
      // The break adds an item at most once even if several keys match it. The output follows the
      // source order, not the key order. Example: keys (1,2), (0,0) and (1,0) with type 1 over
      // audios [a, b, c] give [a, c].
      for (int i = 0; i < renditions.size(); i++) {
        BasketState rs = renditions.get(i);
        if (rs.type == type && rs.index == cameraIndex) {
          chosenSegments.add(segment);
          break;
        }
      }
    }
    return chosenSegments;
  }

  @Override
  public final Object copyWithSegments(List<BasketState> streamKeys) {
    ArrayList<Modifier2> copyVariants =
        filterByType(/* type= */ 0, variants, streamKeys);
    // Videos and closed captions are dropped: the same empty list is passed for both.
    List<ProductListState> copyVideos = Collections.emptyList();
    ArrayList<ProductListState> copyAudios =
        filterByType(/* type= */ 1, audios, streamKeys);
    ArrayList<ProductListState> copySubtitles =
        filterByType(/* type= */ 2, subtitles, streamKeys);
    // The muxed formats, the URL map and the DRM data carry over unfiltered, so variantsByUrl may
    // still name variants the copy no longer holds.
    return new MultivariantPlaylist(
        baseUrl,
        tags,
        copyVariants,
        copyVideos,
        copyAudios,
        copySubtitles,
        copyVideos,
        muxedAudioFormat,
        muxedCaptionFormats,
        hasIndependentSegments,
        variantsByUrl,
        mediaDrmData,
        sessionKeys);
  }
}
