package ads;

/**
 * The shared helper instance util.AppUtils.HELPER holds; nothing calls a member of it.
 */
public final class AdsHelper {
}
