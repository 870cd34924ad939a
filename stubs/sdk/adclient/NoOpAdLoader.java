/* Stand-in for the Mobile Ads SDK native ad loader, which R8 inlined into the adapters under renamed names (ads are a service not rebuilt here). */
package adclient;

/** The fallback loader: it has no listener, so a load hands on nothing. */
public class NoOpAdLoader extends adclient.PlainAdLoader {
    public NoOpAdLoader(NoOpAdLoaderBuilder unused) {
    }
}
