package ads;

import client.ReviewAdapter2;

/**
 * Gives the client an ad request is made through, or null when there is none.
 */
public interface ClientProvider {
    ReviewAdapter2 getClient();
}
