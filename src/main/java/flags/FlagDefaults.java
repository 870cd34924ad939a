package flags;

/**
 * The defaults of the ad flags; util.AppUtils.get reads DEFAULT before it reads a flag.
 */
public final class FlagDefaults {
    public static final FlagDefaults DEFAULT = new FlagDefaults();
}
