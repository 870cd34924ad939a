package ads;

/**
 * A marker that util.AppUtils carries; nothing calls a member of it.
 */
public interface AdCallback {
}
