package ads;

/**
 * What a SignalCollector gathered; the empty result stands for none.
 */
public final class SignalResult {
    public final String value;

    public SignalResult(String value) {
        this.value = value;
    }
}
