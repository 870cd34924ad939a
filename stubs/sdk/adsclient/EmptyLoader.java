/* Stand-in for the Mobile Ads SDK native ad loader, which R8 inlined into the adapters under renamed names (ads are a service not rebuilt here). */
package adsclient;

/** The fallback loader: it has no listener, so a load hands on nothing. */
public class EmptyLoader extends adclient.PlainAdLoader {
    public EmptyLoader(EmptyLoaderStub unused) {
    }
}
