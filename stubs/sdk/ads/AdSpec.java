/* Stand-in for the Mobile Ads SDK native ad loader, which R8 inlined into the adapters under renamed names (ads are a service not rebuilt here). */
package ads;

/** An ad request with no options. */
public class AdSpec {
    public static class Builder {
        public AdSpec build() {
            return new AdSpec();
        }
    }
}
