package order;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * One ad flag: SUPPLIER gives the flag, readValue its current value (unset: null).
 */
public final class OrderPresenter {
    public static final Supplier<OrderPresenter> SUPPLIER = Suppliers.memoize(OrderPresenter::new);
    public volatile Object value;

    public Object readValue() {
        return this.value;
    }
}
