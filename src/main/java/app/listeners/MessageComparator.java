package app.listeners;


import com.privodor.app.data.model.chat.Message;
import com.privodor.app.ui.fragment.MessengerFragment;

import java.util.Comparator;

// MessageComparator: mode 0 orders messages newest first. (A player track-candidate order merged in
// as another mode is not built here.)
public final class MessageComparator implements Comparator {

    public static final MessageComparator BY_CREATED_DESC = new MessageComparator(0);
    public final int mode;

    public MessageComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                Message m1 = (Message) obj;
                Message m2 = (Message) obj2;
                String ms = MessengerFragment.messageType;
                // The arguments are swapped, giving descending order. Case-insensitive string
                // order matches time order only for fixed-width, zero-padded timestamps.
                return m2.getCreated_at().compareToIgnoreCase(m1.getCreated_at());
            default:
                return 0;
        }
    }
}
