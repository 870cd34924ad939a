package kl;

import com.google.android.gms.tasks.Task;

/**
 * Provides the channel that backend calls go over; a is the background task that builds it, and a
 * reset replaces it with a new one.
 */
public final class r_2 {
    public Task a;
}
