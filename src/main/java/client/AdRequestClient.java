package client;

/**
 * The client that ads.ClientProvider hands out; the only provider (util.AppUtils) has none.
 */
public class AdRequestClient {
}
