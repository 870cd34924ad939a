/*
 * Adapts a stored owner and argument to three callback interfaces, and each method casts them to
 * the types its own role needs, so an instance only works in the role whose casts match what it
 * was built with. The surface role forwards a Surface, the event role pushes playback info to a
 * listener, and the mapper role tests an entry against a matcher or a key set.
 */
package app.capture;

import camera.Logger;

import app.core.ColorUtils;

import android.view.Surface;

import analytics.PlayerListener;
import common.Entry;
import concurrent.FutureAdapter;
import events.ListenerSet;
import filter.ItemMatcher;
import mapping.Mapper;
import player.PlaybackInfo;

import java.util.Objects;
import java.util.Set;

public final class PreviewBinder implements FutureAdapter.Resolver, ListenerSet.Event, Mapper {

	public final Object arg;
	public final Object owner;

	public PreviewBinder(Object owner, Object arg) {
		this.owner = owner;
		this.arg = arg;
	}

	@Override // concurrent.FutureAdapter.Resolver
	public Object provideSurface(FutureAdapter.Completer completer) {
		androidx.camera.view.f_2 implementation = (androidx.camera.view.f_2) this.owner;
		Surface surface = (Surface) this.arg;
		Objects.requireNonNull(implementation);

		Logger.debug("TextureViewImpl", "Surface set on Preview."); // NON-NLS
		// The lambda completes the completer with whatever result the receiver reports, and the
		// returned string only labels the operation.
		implementation.h.provideSurface(surface, ColorUtils.getBackgroundExecutor(), result -> completer.set(result));

		return "provideSurface[request=" + implementation.h + " surface=" + surface + "]"; // NON-NLS
	}

	@Override // events.ListenerSet.Event
	public void invoke(Object obj) {
		PlaybackInfo info = (PlaybackInfo) this.arg;
		PlayerListener listener = (PlayerListener) obj;
		listener.onPlaybackInfoChanged(info);
		int state = info.state;
		listener.onStateChanged();
	}

	@Override // mapping.Mapper
	public Object apply(Object obj) {
		// Yields Boolean true when the matcher accepts the entry and otherwise checks whether the
		// entry's key is in the set, which is never consulted when the matcher already matches.
		return ((ItemMatcher) this.owner).matches((Entry) obj) || ((Set) this.arg).contains(((Entry) obj).key);
	}
}
