/*
 * Turns Android Bundles back into media objects: subtitle cues, track overrides, track formats,
 * like ratings, media entries, ad, clip, DRM and live configs, local sources, stream locators,
 * request info and subtitle specs. The same class also acts as a transform, a listener event and
 * an instance factory. In each of these methods, a mode not listed in that method's switch falls
 * to its default branch. Nested records are decoded by passing their sub-bundles to each type's
 * DECODER, and stream keys are decoded by a second instance built with mode 27. No state is held
 * besides the final mode.
 */
package app.bundles;

import wrappers.RecordWrapper;

import selection.TrackOverride;

import media.AdConfig;
import media.BundleDecoder;
import media.ClipBuilder;
import media.ClipConfig;
import media.ClipProperties;
import media.DrmConfig;
import media.DrmConfigBuilder;
import media.LikeRating;
import media.LiveConfig;
import media.LocalSource;
import media.MediaEntry;
import media.MediaInfo;
import media.PlaybackFailure;
import media.PlayerListener;
import media.Rating;
import media.RequestInfo;
import media.SubtitleSpec;
import media.TrackFormat;
import media.TrackFormatBuilder;

import util.Checks;
import util.Clock;
import util.ListenerEvent;
import util.Platform;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;

import app.ads.client.DependencyContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import tracks.TrackGroupInfo;

import collect.FrozenList;

// One instance per mode value; every method switches on the mode to pick its behaviour.
public final class BundleDispatcher implements BundleDecoder, core.InstanceFactory, functions.Transform, ListenerEvent, deferred.DeferredHandler {
	/**
	 * Set once at construction and read by every switch. For decode, modes 5, 15 and 19 to 28 each
	 * select a record type, and any other value decodes a subtitle spec.
	 */
	public final int mode;

	public BundleDispatcher(int mode) {
		this.mode = mode;
	}

	/**
	 * Reads each value under its type's KEY_ constant, substitutes a default or sentinel when the
	 * key is absent, and then builds the record through its constructor or builder. The branches
	 * call the bundle directly, so a null bundle is not handled here.
	 */
	@Override
	public final media.BundleEncodable decode(Bundle bundle) {
		LocalSource localSource = null;
		switch (this.mode) {
			case 5:
				CharSequence text = bundle.getCharSequence(subtitles.SubtitleCue.KEY_TEXT);
				Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(subtitles.SubtitleCue.KEY_TEXT_ALIGNMENT);
				Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(subtitles.SubtitleCue.KEY_MULTI_ROW_ALIGNMENT);
				Bitmap bitmap = (Bitmap) bundle.getParcelable(subtitles.SubtitleCue.KEY_BITMAP);
				String lineKey = subtitles.SubtitleCue.KEY_LINE;
				String lineTypeKey = subtitles.SubtitleCue.KEY_LINE_TYPE;
				// In this branch an absent float becomes this sentinel and an absent int becomes
				// Integer.MIN_VALUE. Shrink factor is the one float that defaults to 0 instead.
				float line = -3.4028235E38f;
				int lineType = Integer.MIN_VALUE;
				// The line is only taken together with its type.
				if (bundle.containsKey(lineKey) && bundle.containsKey(lineTypeKey)) {
					line = bundle.getFloat(lineKey);
					lineType = bundle.getInt(lineTypeKey);
				}
				String lineAnchorKey = subtitles.SubtitleCue.KEY_LINE_ANCHOR;
				int lineAnchor = bundle.containsKey(lineAnchorKey) ? bundle.getInt(lineAnchorKey) : Integer.MIN_VALUE;
				String positionKey = subtitles.SubtitleCue.KEY_POSITION;
				float position = bundle.containsKey(positionKey) ? bundle.getFloat(positionKey) : -3.4028235E38f;
				String positionAnchorKey = subtitles.SubtitleCue.KEY_POSITION_ANCHOR;
				int positionAnchor = bundle.containsKey(positionAnchorKey) ? bundle.getInt(positionAnchorKey) : Integer.MIN_VALUE;
				String textSizeKey = subtitles.SubtitleCue.KEY_TEXT_SIZE;
				String textSizeTypeKey = subtitles.SubtitleCue.KEY_TEXT_SIZE_TYPE;
				float textSize = -3.4028235E38f;
				int textSizeType = Integer.MIN_VALUE;
				// The text size is only taken together with its type.
				if (bundle.containsKey(textSizeKey) && bundle.containsKey(textSizeTypeKey)) {
					textSize = bundle.getFloat(textSizeKey);
					textSizeType = bundle.getInt(textSizeTypeKey);
				}
				String sizeKey = subtitles.SubtitleCue.KEY_SIZE;
				float size = bundle.containsKey(sizeKey) ? bundle.getFloat(sizeKey) : -3.4028235E38f;
				String bitmapHeightKey = subtitles.SubtitleCue.KEY_BITMAP_HEIGHT;
				float bitmapHeight = bundle.containsKey(bitmapHeightKey) ? bundle.getFloat(bitmapHeightKey) : -3.4028235E38f;
				String windowColorKey = subtitles.SubtitleCue.KEY_WINDOW_COLOR;
				boolean hasWindowColor = bundle.containsKey(windowColorKey);
				// This color is used only when no window color key is stored.
				int windowColor = -16777216;
				if (hasWindowColor) {
					windowColor = bundle.getInt(windowColorKey);
				}
				// The window color only counts as set when a color was stored.
				boolean windowColorSet = bundle.getBoolean(subtitles.SubtitleCue.KEY_WINDOW_COLOR_SET, false) && hasWindowColor;
				String verticalTypeKey = subtitles.SubtitleCue.KEY_VERTICAL_TYPE;
				int verticalType = bundle.containsKey(verticalTypeKey) ? bundle.getInt(verticalTypeKey) : Integer.MIN_VALUE;
				String shrinkFactorKey = subtitles.SubtitleCue.KEY_SHRINK_FACTOR;
				float shrinkFactor = bundle.containsKey(shrinkFactorKey) ? bundle.getFloat(shrinkFactorKey) : 0.0f;
				// These ternaries pass each value through unchanged, nulls included.
				CharSequence cueText = text != null ? text : null;
				Layout.Alignment cueTextAlignment = textAlignment != null ? textAlignment : null;
				Layout.Alignment cueMultiRowAlignment = multiRowAlignment != null ? multiRowAlignment : null;
				Bitmap cueBitmap = bitmap != null ? bitmap : null;
				// Watch the argument order: text size type is passed before text size, the reverse
				// of the order they were read above.
				return new subtitles.SubtitleCue(cueText, cueTextAlignment, cueMultiRowAlignment, cueBitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shrinkFactor);
			case 15:
				Bundle groupBundle = bundle.getBundle(TrackOverride.KEY_GROUP);
				// getClass() dereferences the group bundle, so a missing group throws
				// NullPointerException here, before any decoding.
				groupBundle.getClass();
				TrackGroupInfo trackGroup = (TrackGroupInfo) TrackGroupInfo.DECODER.decode(groupBundle);
				int[] intArray = bundle.getIntArray(TrackOverride.KEY_TRACK_INDICES);
				// The track indices are mandatory in the same way, checked by the same
				// dereference.
				intArray.getClass();
				// An empty index array maps to the shared empty list. Otherwise the array is
				// wrapped in IntListView over the range 0 to its length.
				return new TrackOverride(trackGroup, intArray.length == 0 ? Collections.emptyList() : new primitives.IntListView(0, intArray.length, intArray));
			case 19:
				TrackFormatBuilder builder = new TrackFormatBuilder();
				// Sets the class loader of Checks on the bundle, so the parcelable reads below,
				// such as metadata and DRM init data, use that loader.
				if (bundle != null) {
					ClassLoader classLoader = Checks.class.getClassLoader();
					int sdkVersion = Platform.SDK_INT;
					bundle.setClassLoader(classLoader);
				}
				String idText = bundle.getString(TrackFormat.KEY_ID);
				// A field missing from the bundle takes its value from TrackFormat.DEFAULT. The
				// exceptions are DRM init data and projection data, which stay null when absent,
				// and color info, which is set only when its bundle exists.
				TrackFormat defaults = TrackFormat.DEFAULT;
				builder.id = idText == null ? defaults.id : idText;
				String labelText = bundle.getString(TrackFormat.KEY_LABEL);
				builder.label = labelText == null ? defaults.label : labelText;
				String languageText = bundle.getString(TrackFormat.KEY_LANGUAGE);
				builder.language = languageText == null ? defaults.language : languageText;
				builder.selectionFlags = bundle.getInt(TrackFormat.KEY_SELECTION_FLAGS, defaults.selectionFlags);
				builder.roleFlags = bundle.getInt(TrackFormat.KEY_ROLE_FLAGS, defaults.roleFlags);
				builder.averageBitrate = bundle.getInt(TrackFormat.KEY_AVERAGE_BITRATE, defaults.averageBitrate);
				builder.peakBitrate = bundle.getInt(TrackFormat.KEY_PEAK_BITRATE, defaults.peakBitrate);
				String codecsText = bundle.getString(TrackFormat.KEY_CODECS);
				builder.codecs = codecsText == null ? defaults.codecs : codecsText;
				metadata.MetadataSet formatMetadata = (metadata.MetadataSet) bundle.getParcelable(TrackFormat.KEY_METADATA);
				builder.metadata = formatMetadata == null ? defaults.metadata : formatMetadata;
				String containerTypeText = bundle.getString(TrackFormat.KEY_CONTAINER_MIME_TYPE);
				builder.containerMimeType = containerTypeText == null ? defaults.containerMimeType : containerTypeText;
				String sampleTypeText = bundle.getString(TrackFormat.KEY_SAMPLE_MIME_TYPE);
				builder.sampleMimeType = sampleTypeText == null ? defaults.sampleMimeType : sampleTypeText;
				builder.maxInputSize = bundle.getInt(TrackFormat.KEY_MAX_INPUT_SIZE, defaults.maxInputSize);
				ArrayList<byte[]> initializationData = new ArrayList<>();
				int index = 0;
				// Initialization data is stored under numbered keys until the first missing one.
				while (true) {
					StringBuilder sb = new StringBuilder();
					sb.append(TrackFormat.KEY_INITIALIZATION_DATA);
					sb.append("_");
					// Indices are written in base 36, so the keys run _0 through _9 and then _a.
					// For example, the eleventh array is read from KEY_INITIALIZATION_DATA
					// followed by _a. The first gap ends the list, so any arrays stored after a
					// gap are ignored.
					sb.append(Integer.toString(index, 36));
					byte[] byteArray = bundle.getByteArray(sb.toString());
					if (byteArray == null) {
						break;
					}
					initializationData.add(byteArray);
					index++;
				}
				builder.initializationData = initializationData;
				builder.drmInitData = (drm.DrmInitInfo) bundle.getParcelable(TrackFormat.KEY_DRM_INIT_DATA);
				builder.subsampleOffsetUs = bundle.getLong(TrackFormat.KEY_SUBSAMPLE_OFFSET_US, defaults.subsampleOffsetUs);
				builder.width = bundle.getInt(TrackFormat.KEY_WIDTH, defaults.width);
				builder.height = bundle.getInt(TrackFormat.KEY_HEIGHT, defaults.height);
				builder.frameRate = bundle.getFloat(TrackFormat.KEY_FRAME_RATE, defaults.frameRate);
				builder.rotationDegrees = bundle.getInt(TrackFormat.KEY_ROTATION_DEGREES, defaults.rotationDegrees);
				builder.pixelWidthHeightRatio = bundle.getFloat(TrackFormat.KEY_PIXEL_WIDTH_HEIGHT_RATIO, defaults.pixelWidthHeightRatio);
				builder.projectionData = bundle.getByteArray(TrackFormat.KEY_PROJECTION_DATA);
				builder.stereoMode = bundle.getInt(TrackFormat.KEY_STEREO_MODE, defaults.stereoMode);
				Bundle colorBundle = bundle.getBundle(TrackFormat.KEY_COLOR_INFO);
				if (colorBundle != null) {
					builder.colorInfo = (video.ColorSpec) video.ColorSpec.DECODER.decode(colorBundle);
				}
				builder.channelCount = bundle.getInt(TrackFormat.KEY_CHANNEL_COUNT, defaults.channelCount);
				builder.sampleRate = bundle.getInt(TrackFormat.KEY_SAMPLE_RATE, defaults.sampleRate);
				builder.pcmEncoding = bundle.getInt(TrackFormat.KEY_PCM_ENCODING, defaults.pcmEncoding);
				builder.encoderDelay = bundle.getInt(TrackFormat.KEY_ENCODER_DELAY, defaults.encoderDelay);
				builder.encoderPadding = bundle.getInt(TrackFormat.KEY_ENCODER_PADDING, defaults.encoderPadding);
				builder.accessibilityChannel = bundle.getInt(TrackFormat.KEY_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
				builder.tileCountHorizontal = bundle.getInt(TrackFormat.KEY_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal);
				builder.tileCountVertical = bundle.getInt(TrackFormat.KEY_TILE_COUNT_VERTICAL, defaults.tileCountVertical);
				builder.cryptoType = bundle.getInt(TrackFormat.KEY_CRYPTO_TYPE, defaults.cryptoType);
				return new TrackFormat(builder);
			case 20:
				// A like rating is accepted only when the stored rating type is 0, and a missing
				// type reads as -1.
				Checks.checkArgument(bundle.getInt(Rating.KEY_RATING_TYPE, -1) == 0);
				// An unrated bundle yields the no-argument rating. The liked flag is read only
				// when the rated flag is true.
				return bundle.getBoolean(LikeRating.KEY_RATED, false) ? new LikeRating(bundle.getBoolean(LikeRating.KEY_LIKED, false)) : new LikeRating();
			case 21:
				// A missing or null id becomes the empty string.
				String mediaId = bundle.getString(MediaEntry.KEY_MEDIA_ID, "");
				mediaId.getClass();
				Bundle liveBundle = bundle.getBundle(MediaEntry.KEY_LIVE_CONFIG);
				// Each absent nested bundle falls back to its type's UNSET or EMPTY constant. Only
				// the local source stays null when absent.
				LiveConfig liveConfig = liveBundle == null ? LiveConfig.UNSET : (LiveConfig) LiveConfig.DECODER.decode(liveBundle);
				Bundle infoBundle = bundle.getBundle(MediaEntry.KEY_MEDIA_INFO);
				MediaInfo mediaInfo = infoBundle == null ? MediaInfo.EMPTY : (MediaInfo) MediaInfo.DECODER.decode(infoBundle);
				Bundle clipBundle = bundle.getBundle(MediaEntry.KEY_CLIP_CONFIG);
				ClipProperties clipProperties = clipBundle == null ? ClipProperties.UNSET : (ClipProperties) ClipConfig.DECODER.decode(clipBundle);
				Bundle requestBundle = bundle.getBundle(MediaEntry.KEY_REQUEST_INFO);
				RequestInfo requestInfo = requestBundle == null ? RequestInfo.EMPTY : (RequestInfo) RequestInfo.DECODER.decode(requestBundle);
				Bundle localBundle = bundle.getBundle(MediaEntry.KEY_LOCAL_SOURCE);
				if (localBundle != null) {
					localSource = (LocalSource) LocalSource.DECODER.decode(localBundle);
				}
				return new MediaEntry(mediaId, clipProperties, localSource, liveConfig, mediaInfo, requestInfo);
			case 22:
				Uri adTagUri = (Uri) bundle.getParcelable(AdConfig.KEY_AD_TAG_URI);
				// The ad tag URI is mandatory: a missing one throws NullPointerException at this
				// dereference.
				adTagUri.getClass();
				support.TaggedHolder holder = new support.TaggedHolder(17, false);
				holder.value = adTagUri;
				return new AdConfig(holder);
			case 23:
				ClipBuilder clipBuilder = new ClipBuilder();
				ClipConfig unset = ClipConfig.UNSET;
				// Defaults come from ClipConfig.UNSET, so an empty bundle decodes to UNSET's field
				// values.
				long defaultStartMs = unset.startMs;
				long startMs = bundle.getLong(ClipConfig.KEY_START_MS, defaultStartMs);
				// A negative start, such as -1, fails this argument check.
				Checks.checkArgument(startMs >= 0);
				clipBuilder.startMs = startMs;
				long defaultEndMs = unset.endMs;
				long endMs = bundle.getLong(ClipConfig.KEY_END_MS, defaultEndMs);
				// Long.MIN_VALUE is the only negative end that passes. An end of -5 fails, while 0
				// or Long.MIN_VALUE is accepted.
				Checks.checkArgument(endMs == Long.MIN_VALUE || endMs >= 0);
				clipBuilder.endMs = endMs;
				boolean defaultRelativeToLiveWindow = unset.relativeToLiveWindow;
				clipBuilder.relativeToLiveWindow = bundle.getBoolean(ClipConfig.KEY_RELATIVE_TO_LIVE_WINDOW, defaultRelativeToLiveWindow);
				boolean defaultRelativeToDefaultPosition = unset.relativeToDefaultPosition;
				clipBuilder.relativeToDefaultPosition = bundle.getBoolean(ClipConfig.KEY_RELATIVE_TO_DEFAULT_POSITION, defaultRelativeToDefaultPosition);
				boolean defaultStartsAtKeyFrame = unset.startsAtKeyFrame;
				clipBuilder.startsAtKeyFrame = bundle.getBoolean(ClipConfig.KEY_STARTS_AT_KEY_FRAME, defaultStartsAtKeyFrame);
				// Returns ClipProperties built from the builder, even though the defaults were
				// read from ClipConfig.
				return new ClipProperties(clipBuilder);
			case 24:
				String schemeText = bundle.getString(DrmConfig.KEY_SCHEME);
				// The scheme is mandatory and must be a UUID string. UUID.fromString throws
				// IllegalArgumentException on a malformed one.
				schemeText.getClass();
				UUID scheme = UUID.fromString(schemeText);
				Uri licenseUri = (Uri) bundle.getParcelable(DrmConfig.KEY_LICENSE_URI);
				Bundle emptyBundle = Bundle.EMPTY;
				Bundle headersBundle = bundle.getBundle(DrmConfig.KEY_REQUEST_HEADERS);
				if (headersBundle == null) {
					headersBundle = emptyBundle;
				}
				collect.FrozenMap emptyHeaders = collect.FrozenMap.EMPTY;
				collect.FrozenMap requestHeaders;
				// This is an identity check. Only an absent headers key reuses the shared empty
				// map. A stored but empty bundle still goes through the copy below and produces an
				// empty copy.
				if (headersBundle == emptyBundle) {
					requestHeaders = emptyHeaders;
				} else {
					HashMap headerMap = new HashMap();
					if (headersBundle != emptyBundle) {
						for (String key : headersBundle.keySet()) {
							String value = headersBundle.getString(key);
							// Header values that are not strings read as null and are skipped.
							if (value != null) {
								headerMap.put(key, value);
							}
						}
					}
					requestHeaders = collect.FrozenMap.copyOf(headerMap);
				}
				boolean multiSession = bundle.getBoolean(DrmConfig.KEY_MULTI_SESSION, false);
				boolean playClearContentWithoutKey = bundle.getBoolean(DrmConfig.KEY_PLAY_CLEAR_CONTENT_WITHOUT_KEY, false);
				boolean forceDefaultLicenseUri = bundle.getBoolean(DrmConfig.KEY_FORCE_DEFAULT_LICENSE_URI, false);
				ArrayList<Integer> trackTypeList = bundle.getIntegerArrayList(DrmConfig.KEY_FORCED_TRACK_TYPES);
				// A missing track type list becomes an empty copy.
				FrozenList forcedTrackTypes = FrozenList.copyOf(trackTypeList != null ? trackTypeList : new ArrayList());
				byte[] keySetId = bundle.getByteArray(DrmConfig.KEY_KEY_SET_ID);
				DrmConfigBuilder drmBuilder = new DrmConfigBuilder(0);
				drmBuilder.scheme = scheme;
				drmBuilder.requestHeaders = emptyHeaders;
				drmBuilder.forcedTrackTypes = collect.FrozenArrayList.EMPTY;
				drmBuilder.licenseUri = licenseUri;
				drmBuilder.requestHeaders = collect.FrozenMap.copyOf(requestHeaders);
				drmBuilder.multiSession = multiSession;
				drmBuilder.forceDefaultLicenseUri = forceDefaultLicenseUri;
				drmBuilder.playClearContentWithoutKey = playClearContentWithoutKey;
				drmBuilder.forcedTrackTypes = FrozenList.copyOf(forcedTrackTypes);
				// The key set id is copied, so the config keeps its own array rather than the one
				// read from the bundle.
				drmBuilder.keySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
				return new DrmConfig(drmBuilder);
			case 25:
				// Each missing offset falls back to the same long sentinel, and each missing speed
				// falls back to the float sentinel used elsewhere in this class.
				long targetOffsetMs = bundle.getLong(LiveConfig.KEY_TARGET_OFFSET_MS, -9223372036854775807L);
				long minOffsetMs = bundle.getLong(LiveConfig.KEY_MIN_OFFSET_MS, -9223372036854775807L);
				long maxOffsetMs = bundle.getLong(LiveConfig.KEY_MAX_OFFSET_MS, -9223372036854775807L);
				float minSpeed = bundle.getFloat(LiveConfig.KEY_MIN_SPEED, -3.4028235E38f);
				float maxSpeed = bundle.getFloat(LiveConfig.KEY_MAX_SPEED, -3.4028235E38f);
				return new LiveConfig(targetOffsetMs, minOffsetMs, maxOffsetMs, minSpeed, maxSpeed);
			case 26:
				Bundle drmBundle = bundle.getBundle(LocalSource.KEY_DRM_CONFIG);
				DrmConfig drmConfig = drmBundle == null ? null : (DrmConfig) DrmConfig.DECODER.decode(drmBundle);
				Bundle adBundle = bundle.getBundle(LocalSource.KEY_AD_CONFIG);
				AdConfig adConfig = adBundle == null ? null : (AdConfig) AdConfig.DECODER.decode(adBundle);
				ArrayList streamKeyList = bundle.getParcelableArrayList(LocalSource.KEY_STREAM_KEYS);
				// Stream keys are decoded by a fresh instance in mode 27, so each bundle in the
				// list becomes an offline.StreamLocator.
				collect.FrozenArrayList streamKeys = streamKeyList == null ? collect.FrozenArrayList.EMPTY : Checks.listFromBundles(new BundleDispatcher(27), streamKeyList);
				ArrayList subtitleList = bundle.getParcelableArrayList(LocalSource.KEY_SUBTITLES);
				collect.FrozenArrayList subtitleSpecs = subtitleList == null ? collect.FrozenArrayList.EMPTY : Checks.listFromBundles(SubtitleSpec.DECODER, subtitleList);
				// The URI is required: Objects.requireNonNull throws when it is missing. The mime
				// type and custom cache key are passed as read and may be null.
				return new LocalSource(Objects.requireNonNull((Uri) bundle.getParcelable(LocalSource.KEY_URI)), bundle.getString(LocalSource.KEY_MIME_TYPE), drmConfig, adConfig, streamKeys, bundle.getString(LocalSource.KEY_CUSTOM_CACHE_KEY), subtitleSpecs, null);
			case 27:
				// Any missing period, group or stream index defaults to 0.
				return new offline.StreamLocator(bundle.getInt(offline.StreamLocator.KEY_PERIOD_INDEX, 0), bundle.getInt(offline.StreamLocator.KEY_GROUP_INDEX, 0), bundle.getInt(offline.StreamLocator.KEY_STREAM_INDEX, 0));
			case 28:
				common.TypedHolder requestBuilder = new common.TypedHolder(26);
				requestBuilder.mediaUri = (Uri) bundle.getParcelable(RequestInfo.KEY_MEDIA_URI);
				requestBuilder.searchQuery = bundle.getString(RequestInfo.KEY_SEARCH_QUERY);
				requestBuilder.extras = bundle.getBundle(RequestInfo.KEY_EXTRAS);
				return new RequestInfo(requestBuilder);
			// Every mode not listed above decodes a SubtitleSpec. Its URI is required, enforced by
			// the getClass() dereference, and missing selection or role flags default to 0.
			default:
				Uri subtitleUri = (Uri) bundle.getParcelable(SubtitleSpec.KEY_URI);
				subtitleUri.getClass();
				String subtitleMimeType = bundle.getString(SubtitleSpec.KEY_MIME_TYPE);
				String subtitleLanguage = bundle.getString(SubtitleSpec.KEY_LANGUAGE);
				int subtitleSelectionFlags = bundle.getInt(SubtitleSpec.KEY_SELECTION_FLAGS, 0);
				int subtitleRoleFlags = bundle.getInt(SubtitleSpec.KEY_ROLE_FLAGS, 0);
				String subtitleLabel = bundle.getString(SubtitleSpec.KEY_LABEL);
				String subtitleId = bundle.getString(SubtitleSpec.KEY_ID);
				core.SubtitleSpecBuilder specBuilder = new core.SubtitleSpecBuilder();
				specBuilder.uri = subtitleUri;
				specBuilder.mimeType = subtitleMimeType;
				specBuilder.language = subtitleLanguage;
				specBuilder.selectionFlags = subtitleSelectionFlags;
				specBuilder.roleFlags = subtitleRoleFlags;
				specBuilder.label = subtitleLabel;
				specBuilder.id = subtitleId;
				return new SubtitleSpec(specBuilder);
		}
	}

	/**
	 * Mode 11 wraps a DataRecord and rejects null through getClass(). Every other mode casts the
	 * argument to Clock and builds an EventCollector, so passing the wrong type throws
	 * ClassCastException.
	 */
	@Override
	public final Object apply(Object obj) {
		switch (this.mode) {
			case 11:
				records.DataRecord item = (records.DataRecord) obj;
				item.getClass();
				return new RecordWrapper(item);
			default:
				Clock clock = (Clock) obj;
				return new analytics.EventCollector(clock);
		}
	}

	@Override
	public final void handle(deferred.DeferredProvider provider) {
	}

	/**
	 * Delivers an event to a PlayerListener. Mode 17 reports a playback failure wrapping an
	 * OperationTimeoutException for a player release timeout. Every other mode reports the first
	 * rendered frame.
	 */
	@Override
	public final void invoke(Object obj) {
		switch (this.mode) {
			case 17:
				((PlayerListener) obj).onPlayerError(new PlaybackFailure(2, new core.OperationTimeoutException("Player release timed out."), 1003));
				break;
			default:
				((PlayerListener) obj).onRenderedFirstFrame();
				break;
		}
	}

	/**
	 * Modes 7, 8 and 9 return the ScheduledExecutorService from ExecutorsRegistrar.a, .c and .b in
	 * that order. Mode 10 returns the shared UiThreadExecutor, and any other mode delegates to
	 * FirestoreRegistrar with the container.
	 */
	@Override
	public final Object create(DependencyContainer container) {
		switch (this.mode) {
			case 7:
				return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
			case 8:
				return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
			case 9:
				return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
			case 10:
				executors.UiThreadExecutor uiExecutor = executors.UiThreadExecutor.INSTANCE;
				core.LazyValue lazyValue = ExecutorsRegistrar.a;
				return uiExecutor;
			default:
				return FirestoreRegistrar.a(container);
		}
	}
}
