package app.support;

import java.util.HashMap;
import java.util.Map;

/**
 * The currency symbols that prices are shown with, by the currency code the server sends with a
 * deal, bundle, cart or order ("INR" shows as "₹"). A code not in the table shows as itself.
 */
public class AppContext {
    public final Map<String, String> currencySymbols = new HashMap<String, String>() {
        @Override
        public String get(Object code) {
            String symbol = super.get(code);
            return symbol != null || code == null ? symbol : String.valueOf(code);
        }
    };

    public AppContext() {
        currencySymbols.put("INR", "₹");
        currencySymbols.put("USD", "$");
        currencySymbols.put("EUR", "€");
        currencySymbols.put("GBP", "£");
        currencySymbols.put("JPY", "¥");
        currencySymbols.put("AUD", "A$");
        currencySymbols.put("CAD", "C$");
        currencySymbols.put("SGD", "S$");
        currencySymbols.put("AED", "د.إ");
    }
}
