package proto;

import core.ContextHolder;

import ih.x1_2;

public final class ModeVerifier implements x1_2 {
    public static final ModeVerifier INSTANCE = new ModeVerifier();

    @Override
    public final boolean a(int value) {
        return ContextHolder.fromNumber(value) != 0;
    }
}
