package ads;

import client.AdRequestClient;

/**
 * Gives the client an ad request is made through, or null when there is none.
 */
public interface ClientProvider {
    AdRequestClient getClient();
}
