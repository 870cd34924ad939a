package com.privodor.app.ui.fragment.newui;

import android.os.CountDownTimer;

import app.listeners2.PostViewTimer;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

import sc.l2_2;
import sc.o1_2;
import sc.r1_2;
import sc.t1;
import sc.w0_2;
import sc.z0_2;

/**
 * Player listener that drives the fragment's auto-hide timer and progress polling. It reacts only
 * to event 7; every other callback does nothing.
 */
public final class PlayerEventListener implements t1.c_2 {
    public final VideoListFragment fragment;

    @Override
    public final void p3(t1 player, t1.b_2 events) {
        // 7: is-playing changed
        if (events.a(7)) {
            if (player.B()) {
                VideoListFragment videoFragment = this.fragment;
                // The old timer is cancelled first so two timers never run at once.
                CountDownTimer timer = videoFragment.autoHideTimer;
                if (timer != null) {
                    timer.cancel();
                }

                // After a "view" response sets hasEnded, plays no longer restart the timer.
                if (!videoFragment.hasEnded) {
                    (videoFragment.autoHideTimer = new PostViewTimer(videoFragment)).start();
                }
                VideoListFragment current = this.fragment;
                // Starts progress polling. The first post uses progressUpdateDelay, which is 0
                // before ProgressRunnable has ever run, so that run is immediate.
                current.handler.postDelayed(current.progressRunnable, current.progressUpdateDelay);
            } else {
                VideoListFragment current = this.fragment;
                // Removing the pending post stops the polling loop until playback starts again.
                current.handler.removeCallbacks(current.progressRunnable);
            }
        }
    }

    public PlayerEventListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void C(pe.r_2 cues) {

    }

    @Override
    public final void C2(float volume) {

    }

    @Override
    public final void E1(int i) {

    }

    @Override
    public final void I5(r1_2 r1) {

    }

    @Override
    public final void J2(t1.a_2 commands) {

    }

    @Override
    public final void M0() {

    }

    @Override
    public final void M5(int i, int i1) {

    }

    @Override
    public final void N3(int i, boolean b) {

    }

    @Override
    public final void P3(boolean b, int i) {

    }

    @Override
    public final void R2(int i) {

    }

    @Override
    public final void S3(int i) {

    }

    @Override
    public final void X0() {

    }

    @Override
    public final void Y0(boolean b) {

    }

    @Override
    public final void Z1(o1_2 error) {

    }

    @Override
    public final void b1(List list) {

    }

    @Override
    public final void d0() {

    }

    @Override
    public final void e2(boolean b) {

    }

    @Override
    public final void f2(l2_2 l2) {

    }

    @Override
    public final void f6(uc.d_2 d) {

    }

    @Override
    public final void g3(boolean b) {

    }

    @Override
    public final void g6(w0_2 mediaItem, int reason) {

    }

    @Override
    public final void h6(sc.o_2 deviceInfo) {

    }

    @Override
    public final void k1() {

    }

    @Override
    public final void m6(t1.d_2 oldPosition, t1.d_2 newPosition, int reason) {

    }

    @Override
    public final void n5(boolean playWhenReady, int reason) {

    }

    @Override
    public final void p6(boolean b) {

    }

    @Override
    public final void t0(Metadata metadata) {

    }

    @Override
    public final void v4(int i) {

    }

    @Override
    public final void x1(be.c_2 videoSize) {

    }

    @Override
    public final void y2(z0_2 mediaMetadata) {

    }

    @Override
    public final void z0(o1_2 error) {

    }
}
