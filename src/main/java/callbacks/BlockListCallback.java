package callbacks;

/**
 * The blocked-users and muted-users screens as BlockedUsersAdapter calls them: the user confirmed
 * the action (unblock or unmute) on the row at position.
 */
public interface BlockListCallback {
    void onActionConfirmed(String userId, int position);
}
