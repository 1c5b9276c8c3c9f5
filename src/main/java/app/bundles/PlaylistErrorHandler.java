/*
 * Handles a playlist load error by asking LoadErrorPolicy whether the failing URI should be
 * excluded, and detaches itself on the next playlist change. It reads the tracker's multivariant
 * playlist and its per-URL bundles to count the variants that are still excluded.
 */
package app.bundles;

import loading.LoadErrorInfo;

import policy.LoadErrorPolicy;

import fallback.FallbackOptions;
import fallback.FallbackSelection;

import util.Platform;

import android.net.Uri;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.List;

public final class PlaylistErrorHandler implements PlaylistListener {
	public final PlaylistTracker tracker;

	public PlaylistErrorHandler(PlaylistTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public final void onPlaylistChanged() {
		// Removes itself from the tracker's listeners on the first change it sees.
		this.tracker.listeners.remove(this);
	}

	@Override
	public final boolean onPlaylistError(Uri uri, LoadErrorInfo loadErrorInfo, boolean ignoreBackoff) {
		PlaylistTracker trackerLocal = this.tracker;
		// Once a primary snapshot exists, the error is left alone.
		if (trackerLocal.primarySnapshot != null) {
			return false;
		}

		long nowMs = SystemClock.elapsedRealtime();
		MultivariantPlaylist playlist = trackerLocal.multivariantPlaylist;
		int sdkVersion = Platform.SDK_INT;
		List list = playlist.variants;
		int activeSegmentCount = 0;
		// Counts the variants that are still inside their exclusion window.
		for (int i = 0; i < list.size(); i++) {
			HashMap map = trackerLocal.playlistBundles;
			PlaylistBundle segmentInfo = (PlaylistBundle) map.get(((PlaylistVariant) list.get(i)).url);
			if (segmentInfo != null && nowMs < segmentInfo.excludeUntilMs) {
				activeSegmentCount++;
			}
		}

		// For example, four variants with one still excluded give FallbackOptions(1, 0, 4, 1).
		FallbackOptions trackerState = new FallbackOptions(1, 0, trackerLocal.multivariantPlaylist.variants.size(), activeSegmentCount);
		FallbackSelection retryPolicy = LoadErrorPolicy.fallbackSelectionFor(trackerState, loadErrorInfo);
		// Only a policy result of type 2 excludes the failing URI, for the duration the policy
		// returns. The method returns false in every case.
		if (retryPolicy != null && retryPolicy.type == 2) {
			HashMap map = trackerLocal.playlistBundles;
			PlaylistBundle segmentInfo2 = (PlaylistBundle) map.get(uri);
			if (segmentInfo2 != null) {
				long durationMs = retryPolicy.exclusionDurationMs;
				PlaylistBundle.excludeFor(segmentInfo2, durationMs);
			}
		}

		return false;
	}
}
