package model;

/**
 * The item that EventRunnable kind 6 hands, with its presenter, to a DispatchTask. The code reads
 * none of its members.
 */
public class WatchlistItem {
}
