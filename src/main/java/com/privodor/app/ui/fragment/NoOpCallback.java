/*
 * Implements NoOpCallbackInterface and declares no members of its own.
 */
package com.privodor.app.ui.fragment;

import cast.framework.NoOpCallbackInterface;

public final class NoOpCallback implements NoOpCallbackInterface {}
