/*
 * Implements CallbackHost.Callback while declaring no fields or methods of its own.
 */
package app.listeners;

import callbacks.CallbackHost;

public final class PlaceholderCallback implements CallbackHost.Callback {}
