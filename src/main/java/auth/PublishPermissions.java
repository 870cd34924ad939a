/*
 * Set of three publish-type permission names, filled once in the constructor.
 */
package auth;

import java.util.HashSet;

public final class PublishPermissions extends HashSet<String>
{
    public PublishPermissions() {
        this.add("ads_management");
        this.add("create_event");
        this.add("rsvp_event");
    }
}
