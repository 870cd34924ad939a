/* Stand-in for the backend's deals, cart, payment, order, coupon and points endpoints
 * (subscription/*; native_main/howtoearnpoints, frenzipointssummary, pointshistory, planlist, cards/ID). Card payments are confirmed by Stripe, which this
 * stand-in cannot see: it never marks a card order paid. Only an order that points pay for in full
 * is settled here, by the backend's own points rule. */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Tables: "deal_categories" ({"uuid", "title", "image", "limit"}); "deals" ({"uuid", "platform",
 * "title", "category", "featured", "discount" (percent), "currency", "plans": [{"uuid", "period",
 * "price"}]}); "bundles" (preset bundles: {"uuid", "bundle_name", "period", "platforms": [platform
 * uuids], "price", "discount", "currency"}); "carts" ({"user", "plan" (a plan's or a bundle's
 * uuid), "quantity"}); "wishlists" ({"user", "plan"});
 * "points" ({"user", "points", "reason", "date"}: a user's balance is the sum);
 * "invoices" ({"uuid", "user", "items", "total_price", "overall_discount", "points_used",
 * "amount_due", "earn_points", "currency", "is_paid", "payment_intent_id", "invoice_date"});
 * "coupons" ({"uuid", "user", "invoice", "plan", ...}); "cards" (saved cards, see cards());
 * "earn_tiles" and "redeem_tiles"
 * (HowToEarnModel rows). One point is worth POINT_RATE units of the deal's currency; points may
 * pay a deal's "points_share" percent (100 unless set) of its discounted price; a paid order earns
 * EARN_PERCENT of what was paid in money as points.
 */
public final class DealsEndpoints {
    static final int PAGE_LIMIT = 10;
    static final int EARN_PERCENT = 10;
    static final int MAX_QUANTITY = 10;
    static final float POINT_RATE = 1;

    private DealsEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("GET", "subscription/category", r -> categories(server, r.requireUser()));
        server.route("GET", "subscription/featureddeals", r -> featured(server, r));
        server.route("GET", "subscription/plantypes", r -> planTypes(server, r.requireUser()));
        server.route("GET", "subscription/singlesubscriptions", r -> deals(server, r));
        server.route("GET", "subscription/cartlist", r -> CoreEndpoints.ok(server, cartItems(server, r.requireUser())));
        server.route("POST", "subscription/cartlist", r -> addToCart(server, r));
        server.route("GET", "subscription/subscription_wishlist", r -> wishlist(server, r.requireUser(), HelpEndpoints.intParam(r, "page", 1)));
        server.route("POST", "subscription/subscription_wishlist", r -> toggleWishlist(server, r));
        server.route("POST", "subscription/subscriptionotp", r -> otp(server, r));
        server.route("GET", "subscription/cardlist", r -> cards(server, r));
        server.route("DELETE", "native_main/cards/*", r -> removeCard(server, r));
        server.route("POST", "subscription/paymentintent", r -> paymentIntent(server, r));
        server.route("POST", "subscription/confirmpayment", r -> confirm(server, r));
        server.route("POST", "subscription/createcustomer", r -> customer(server, r.requireUser()));
        server.route("GET", "subscription/subscriptionlist", r -> coupons(server, r));
        server.route("GET", "subscription/invoicesummary", r -> invoice(server, r));
        server.route("GET", "subscription/subscriptionlistviainvoice", r -> coupons(server, r));
        server.route("POST", "native_main/coupon", r -> useCoupon(server, r));
        server.route("POST", "native_main/invoicelist", r -> orders(server, r));
        server.route("GET", "subscription/redeemfrenzipoints", r -> {
            r.requireUser();
            return CoreEndpoints.ok(server, server.store.array("redeem_tiles"));
        });
        server.route("GET", "native_main/frenzipointssummary", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("frenzi_points", balance(server, r.requireUser()));
            return CoreEndpoints.ok(server, data);
        });
        server.route("GET", "native_main/planlist", r -> bundles(server, r));
        server.route("GET", "native_main/pointshistory", r -> pointsHistory(server, r));
        server.route("GET", "native_main/howtoearnpoints", r -> {
            r.requireUser();
            return CoreEndpoints.ok(server, server.store.array("earn_tiles"));
        });
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    static float money(double v) {
        return Math.round(v * 100) / 100f;
    }

    /** The deal that sells a plan, or null. */
    static JsonObject dealOfPlan(BackendServer server, String planId) {
        synchronized (server.store.table("deals")) {
            for (JsonObject deal : server.store.table("deals")) {
                for (com.google.gson.JsonElement p : deal.getAsJsonArray("plans")) {
                    if (text(p.getAsJsonObject(), "uuid").equals(planId)) {
                        return deal;
                    }
                }
            }
        }
        return null;
    }

    static JsonObject plan(JsonObject deal, String planId) {
        for (com.google.gson.JsonElement p : deal.getAsJsonArray("plans")) {
            if (text(p.getAsJsonObject(), "uuid").equals(planId)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    static int quantityInCart(BackendServer server, String user, String planId) {
        synchronized (server.store.table("carts")) {
            for (JsonObject row : server.store.table("carts")) {
                if (text(row, "user").equals(user) && text(row, "plan").equals(planId)) {
                    return row.get("quantity").getAsInt();
                }
            }
        }
        return 0;
    }

    static int balance(BackendServer server, String user) {
        int sum = 0;
        synchronized (server.store.table("points")) {
            for (JsonObject row : server.store.table("points")) {
                if (text(row, "user").equals(user)) {
                    sum += row.get("points").getAsInt();
                }
            }
        }
        return sum;
    }

    /** How many coupons of a plan the user bought this month. */
    static int boughtThisMonth(BackendServer server, String user, String planId) {
        String month = LocalDate.now().toString().substring(0, 7);
        int n = 0;
        synchronized (server.store.table("coupons")) {
            for (JsonObject c : server.store.table("coupons")) {
                if (text(c, "user").equals(user) && text(c, "plan").equals(planId) && text(c, "purchase_date").startsWith(month)) {
                    n++;
                }
            }
        }
        return n;
    }

    /** A platform's logo: the seed's "logo", or else the plain image the stand-in serves for it. */
    static String logo(BackendServer server, JsonObject platform) {
        String logo = text(platform, "logo");
        return logo.isEmpty() ? server.baseUrl() + "images/platforms/" + text(platform, "uuid") + ".png" : logo;
    }

    /** One plan of a deal in the shape SingleSubscriptionData reads, with the user's quantity. */
    static JsonObject item(BackendServer server, JsonObject deal, JsonObject plan, int quantity) {
        JsonObject platform = server.store.find("platforms", "uuid", text(deal, "platform"));
        float price = plan.get("price").getAsFloat();
        float discount = deal.has("discount") ? deal.get("discount").getAsFloat() : 0;
        float after = money(price * (100 - discount) / 100);
        JsonObject o = new JsonObject();
        o.addProperty("uuid", text(plan, "uuid"));
        o.addProperty("title", text(deal, "title"));
        o.addProperty("plan_type", text(plan, "period"));
        o.addProperty("platform_id", text(deal, "platform"));
        o.addProperty("platform_name", platform == null ? "" : text(platform, "ott_name"));
        // the platform's placeholder logo that the stand-in serves, also the featured deal's banner
        o.addProperty("platform_logo", platform == null ? "" : logo(server, platform));
        o.addProperty("featured_image", platform == null ? "" : logo(server, platform));
        // the deal's category, whose "limit" is how many of a plan a user may buy in a month
        JsonObject category = server.store.find("deal_categories", "uuid", text(deal, "category"));
        o.addProperty("category", category == null ? "" : text(category, "title"));
        o.addProperty("category_id", text(deal, "category"));
        o.addProperty("price", price);
        o.addProperty("quantity", quantity);
        o.addProperty("limit", category == null || !category.has("limit") ? MAX_QUANTITY : category.get("limit").getAsInt());
        o.addProperty("purchases", 0);
        o.addProperty("discount", discount);
        o.addProperty("currency", deal.has("currency") ? text(deal, "currency") : "INR");
        o.addProperty("cost_after_discount", after);
        float share = deal.has("points_share") ? deal.get("points_share").getAsFloat() : 100;
        int redeemable = (int) Math.ceil(after * share / 100 / POINT_RATE);
        o.addProperty("frenzi_points", redeemable);
        o.addProperty("frenzi_points_rate", POINT_RATE);
        o.addProperty("earn_points", EARN_PERCENT);
        o.addProperty("cost_after_frenzi_points", money(Math.max(0, after - redeemable * POINT_RATE)));
        return o;
    }

    static JsonObject page(List<JsonObject> rows, int page, int limit) {
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) {
            results.add(rows.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("results", results);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("total_entries", rows.size());
        pagination.addProperty("is_next_page", page * limit < rows.size());
        o.add("pagination", pagination);
        return o;
    }

    /**
     * ?category=UUID&page=N[&plan_type=][&search=][&exclude_deal=PLAN]: each plan of each deal (of
     * the category, if given), but the excluded one (a deal's detail lists the others).
     */
    static Object deals(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        String category = r.query.getOrDefault("category", "");
        String planType = r.query.getOrDefault("plan_type", "all");
        String search = r.query.getOrDefault("search", "").trim().toLowerCase(java.util.Locale.ROOT);
        String exclude = r.query.getOrDefault("exclude_deal", "");
        int page = HelpEndpoints.intParam(r, "page", 1);
        if (page < 1) {
            throw new BackendServer.Fail(400, "Invalid page");
        }
        List<JsonObject> rows = new ArrayList<>();
        synchronized (server.store.table("deals")) {
            for (JsonObject deal : server.store.table("deals")) {
                if (category.isEmpty() || text(deal, "category").equals(category)) {
                    for (com.google.gson.JsonElement p : deal.getAsJsonArray("plans")) {
                        String planId = text(p.getAsJsonObject(), "uuid");
                        String period = text(p.getAsJsonObject(), "period");
                        // search is a word of the title, or (a deal's detail) the plan's or the platform's uuid
                        if (!planType.isEmpty() && !planType.equalsIgnoreCase("all") && !planType.equalsIgnoreCase(period)
                                || !search.isEmpty() && !text(deal, "title").toLowerCase(java.util.Locale.ROOT).contains(search)
                                && !planId.equalsIgnoreCase(search) && !text(deal, "platform").equalsIgnoreCase(search)
                                || planId.equals(exclude)) {
                            continue;
                        }
                        JsonObject it = item(server, deal, p.getAsJsonObject(), quantityInCart(server, user, planId));
                        it.addProperty("purchases", boughtThisMonth(server, user, planId));
                        rows.add(it);
                    }
                }
            }
        }
        JsonObject data = page(rows, page, PAGE_LIMIT);
        data.addProperty("frenzi_points", balance(server, user));
        data.addProperty("status_flag", cart(server, user).get("total_subscriptions").getAsInt() > 0);
        return CoreEndpoints.ok(server, data);
    }

    /**
     * A preset bundle in the shape BundleSubscriptionData reads: priced as one plan of a deal
     * (discount, points), with its name and its platforms (OttPlatfomModel rows).
     */
    static JsonObject bundleItem(BackendServer server, JsonObject bundle, int quantity) {
        JsonObject deal = new JsonObject();
        deal.addProperty("title", text(bundle, "bundle_name"));
        deal.add("discount", bundle.get("discount"));
        deal.add("currency", bundle.get("currency"));
        JsonObject plan = new JsonObject();
        plan.add("uuid", bundle.get("uuid"));
        plan.add("period", bundle.get("period"));
        plan.add("price", bundle.get("price"));
        JsonObject o = item(server, deal, plan, quantity);
        o.addProperty("bundle_name", text(bundle, "bundle_name"));
        JsonArray platforms = new JsonArray();
        for (com.google.gson.JsonElement id : bundle.getAsJsonArray("platforms")) {
            JsonObject platform = server.store.find("platforms", "uuid", id.getAsString());
            JsonObject p = new JsonObject();
            p.addProperty("platform_id", id.getAsString());
            p.addProperty("platform_name", platform == null ? "" : text(platform, "ott_name"));
            p.addProperty("platform_logo", platform == null ? "" : logo(server, platform));
            p.add("plan_type", bundle.get("period"));
            platforms.add(p);
        }
        o.add("platforms", platforms);
        return o;
    }

    /**
     * GET planlist?plan_type=PERIOD&page=N: a page of the preset bundles of a plan period (all
     * periods when none is given: "null" or "all"), with the user's quantity of each in the cart,
     * the user's points, and "status_flag" (the cart holds something).
     */
    static Object bundles(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        String period = r.query.getOrDefault("plan_type", "");
        int page = HelpEndpoints.intParam(r, "page", 1);
        if (page < 1) {
            throw new BackendServer.Fail(400, "Invalid page");
        }
        boolean all = period.isEmpty() || period.equals("null") || period.equalsIgnoreCase("all");
        List<JsonObject> bundles;
        synchronized (server.store.table("bundles")) {
            bundles = new ArrayList<>(server.store.table("bundles"));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject bundle : bundles) {
            if (all || text(bundle, "period").equals(period)) {
                rows.add(bundleItem(server, bundle, quantityInCart(server, user, text(bundle, "uuid"))));
            }
        }
        JsonObject data = page(rows, page, PAGE_LIMIT);
        data.addProperty("frenzi_points", balance(server, user));
        data.addProperty("status_flag", cart(server, user).get("total_subscriptions").getAsInt() > 0);
        return CoreEndpoints.ok(server, data);
    }

    /**
     * GET plantypes: the user's points and the plan periods the deals sell, in period order
     * ({"frenzi_points", "plan_types": [{"plan_type": "01_monthly", "plan_name": "monthly"}]}).
     */
    static Object planTypes(BackendServer server, String user) {
        java.util.TreeSet<String> periods = new java.util.TreeSet<>();
        synchronized (server.store.table("deals")) {
            for (JsonObject deal : server.store.table("deals")) {
                for (com.google.gson.JsonElement p : deal.getAsJsonArray("plans")) {
                    periods.add(text(p.getAsJsonObject(), "period"));
                }
            }
        }
        JsonArray types = new JsonArray();
        for (String period : periods) {
            JsonObject type = new JsonObject();
            type.addProperty("plan_type", period);
            type.addProperty("plan_name", period.substring(period.indexOf('_') + 1));
            types.add(type);
        }
        JsonObject data = new JsonObject();
        data.addProperty("frenzi_points", balance(server, user));
        data.add("plan_types", types);
        return CoreEndpoints.ok(server, data);
    }

    static Object featured(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonArray out = new JsonArray();
        synchronized (server.store.table("deals")) {
            for (JsonObject deal : server.store.table("deals")) {
                if (deal.has("featured") && deal.get("featured").getAsBoolean()) {
                    JsonObject first = deal.getAsJsonArray("plans").get(0).getAsJsonObject();
                    out.add(item(server, deal, first, quantityInCart(server, user, text(first, "uuid"))));
                }
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        out.forEach(e -> rows.add(e.getAsJsonObject()));
        return CoreEndpoints.ok(server, page(rows, HelpEndpoints.intParam(r, "page", 1), PAGE_LIMIT));
    }

    /**
     * ?pagelimit=N&starting_after=ID: a page of the user's saved cards ("cards": {"user", "id",
     * "brand", "last4", "exp_month", "exp_year"}); Stripe keeps the real ones, so only cards a
     * test adds are here.
     */
    static Object cards(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        int limit = HelpEndpoints.intParam(r, "pagelimit", 5);
        String after = r.query.getOrDefault("starting_after", "");
        List<JsonObject> mine = new ArrayList<>();
        synchronized (server.store.table("cards")) {
            for (JsonObject row : server.store.table("cards")) {
                if (text(row, "user").equals(user)) {
                    mine.add(row);
                }
            }
        }
        int from = 0;
        for (int i = 0; i < mine.size() && !after.isEmpty(); i++) {
            if (text(mine.get(i), "id").equals(after)) {
                from = i + 1;
            }
        }
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(mine.size(), from + limit); i++) {
            out.add(mine.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("data", out);
        data.addProperty("is_next_page", from + limit < mine.size());
        return CoreEndpoints.ok(server, data);
    }

    /** DELETE cards/ID: the user's saved card leaves "cards" (the payment screen's edit mode). */
    static Object removeCard(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        synchronized (server.store.table("cards")) {
            if (!server.store.table("cards").removeIf(row -> text(row, "user").equals(user) && text(row, "id").equals(r.param(0)))) {
                throw new BackendServer.Fail(404, "Card not found");
            }
        }
        JsonObject o = CoreEndpoints.ok(server, new JsonObject());
        o.addProperty("message", "Card removed");
        return o;
    }

    /** The deals screen's head: categories, the user's balance, the plan limits and the cart's size. */
    static Object categories(BackendServer server, String user) {
        JsonObject data = new JsonObject();
        data.add("data", server.store.array("deal_categories"));
        data.addProperty("frenzi_points", balance(server, user));
        data.addProperty("ott_limit", MAX_QUANTITY);
        data.addProperty("non_ott_limit", MAX_QUANTITY);
        data.addProperty("quantity", cart(server, user).get("total_subscriptions").getAsInt());
        return CoreEndpoints.ok(server, data);
    }

    /** The user's cart: its items, totals, the points it earns and the user's balance. */
    static JsonObject cart(BackendServer server, String user) {
        JsonArray items = new JsonArray();
        double total = 0;
        double discount = 0;
        int redeemable = 0;
        int count = 0;
        String currency = "INR";
        // a copy, so the carts' lock is not held while the deals' is taken (deals() takes them the other way)
        List<JsonObject> rows;
        synchronized (server.store.table("carts")) {
            rows = new ArrayList<>(server.store.table("carts"));
        }
        {
            for (JsonObject row : rows) {
                if (!text(row, "user").equals(user)) {
                    continue;
                }
                JsonObject deal = dealOfPlan(server, text(row, "plan"));
                JsonObject bundle = server.store.find("bundles", "uuid", text(row, "plan"));
                if (deal == null && bundle == null) {
                    continue;
                }
                int qty = row.get("quantity").getAsInt();
                JsonObject it = deal != null ? item(server, deal, plan(deal, text(row, "plan")), qty) : bundleItem(server, bundle, qty);
                items.add(it);
                total += it.get("price").getAsFloat() * qty;
                discount += (it.get("price").getAsFloat() - it.get("cost_after_discount").getAsFloat()) * qty;
                redeemable += it.get("frenzi_points").getAsInt() * qty;
                count += qty;
                currency = text(it, "currency");
            }
        }
        JsonObject o = new JsonObject();
        o.add("results", items);
        o.addProperty("total_subscriptions", count);
        o.addProperty("total_price", money(total));
        o.addProperty("overall_discount", money(discount));
        o.addProperty("purchase_amount", money(total - discount));
        o.addProperty("earn_points", String.valueOf((int) Math.floor((total - discount) * EARN_PERCENT / 100)));
        o.addProperty("my_points", String.valueOf(balance(server, user)));
        o.addProperty("redeemable_points", redeemable);
        o.addProperty("currency", currency);
        return o;
    }

    /** The cart as the cart summary reads it: one CartSummaryModel a plan, its item under "data". */
    static JsonArray cartItems(BackendServer server, String user) {
        JsonObject cart = cart(server, user);
        JsonArray out = new JsonArray();
        for (com.google.gson.JsonElement e : cart.getAsJsonArray("results")) {
            JsonObject o = new JsonObject();
            o.addProperty("section", e.getAsJsonObject().has("bundle_name") ? "bundle" : "single");
            o.addProperty("earn_points", EARN_PERCENT);
            o.add("total_subscriptions", cart.get("total_subscriptions"));
            o.add("data", e);
            out.add(o);
        }
        return out;
    }

    /** The user's payment customer id, made on first use and kept on the user. */
    static Object customer(BackendServer server, String userId) {
        JsonObject user = server.store.find("users", "uuid", userId);
        synchronized (user) {
            if (text(user, "stripe_customer_id").isEmpty()) {
                // The customer id is made up locally in this stub rather than created through
                // Stripe's API, which is where real "cus_" ids come from, so Stripe does not know
                // this id.
                user.addProperty("stripe_customer_id", "cus_" + server.store.newId().replace("-", ""));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("stripe_customer_id", text(user, "stripe_customer_id"));
        return CoreEndpoints.ok(server, data);
    }

    /** {"uuid": plan or bundle, "quantity": n}: sets its quantity in the cart; 0 takes it out. */
    static Object addToCart(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        String planId = text(body, "uuid");
        if (dealOfPlan(server, planId) == null && server.store.find("bundles", "uuid", planId) == null) {
            throw new BackendServer.Fail(404, "This deal is no longer available.");
        }
        int qty;
        try {
            qty = Integer.parseInt(text(body, "quantity"));
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail(400, "Invalid quantity");
        }
        if (qty < 0 || qty > MAX_QUANTITY) {
            throw new BackendServer.Fail(400, "Quantity must be between 0 and " + MAX_QUANTITY + ".");
        }
        List<JsonObject> carts = server.store.table("carts");
        synchronized (carts) {
            carts.removeIf(row -> text(row, "user").equals(user) && text(row, "plan").equals(planId));
            if (qty > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("user", user);
                row.addProperty("plan", planId);
                row.addProperty("quantity", qty);
                carts.add(row);
            }
        }
        JsonObject data = cart(server, user);
        data.addProperty("quantity", qty);
        return CoreEndpoints.ok(server, data);
    }

    /** One page (PAGE_LIMIT) of the user's wishlist, oldest first. */
    static Object wishlist(BackendServer server, String user, int page) {
        JsonArray out = new JsonArray();
        List<JsonObject> rows;
        synchronized (server.store.table("wishlists")) {
            rows = new ArrayList<>(server.store.table("wishlists"));
        }
        {
            for (JsonObject row : rows) {
                JsonObject deal = text(row, "user").equals(user) ? dealOfPlan(server, text(row, "plan")) : null;
                if (deal != null) {
                    JsonObject it = item(server, deal, plan(deal, text(row, "plan")), 0);
                    it.addProperty("sold_out", false);
                    it.addProperty("in_wishlist", true);
                    out.add(it);
                }
            }
        }
        JsonArray pageOut = new JsonArray();
        for (int i = (page - 1) * PAGE_LIMIT; i >= 0 && i < Math.min(out.size(), page * PAGE_LIMIT); i++) {
            pageOut.add(out.get(i));
        }
        return CoreEndpoints.ok(server, pageOut);
    }

    /** {"uuid": plan}: adds the plan to the wishlist, or takes it out when it is there. */
    static Object toggleWishlist(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        String planId = text(body, "subscription_id").isEmpty() ? text(body, "uuid") : text(body, "subscription_id");
        if (dealOfPlan(server, planId) == null) {
            throw new BackendServer.Fail(404, "This deal is no longer available.");
        }
        List<JsonObject> rows = server.store.table("wishlists");
        synchronized (rows) {
            boolean removed = rows.removeIf(row -> text(row, "user").equals(user) && text(row, "plan").equals(planId));
            if (!removed) {
                JsonObject row = new JsonObject();
                row.addProperty("user", user);
                row.addProperty("plan", planId);
                rows.add(row);
            }
        }
        return wishlist(server, user, 1);
    }

    /** {"mobile"} or {"email"} or {"invoice_id"}: a one-time code to the user's own number or address. */
    static Object otp(BackendServer server, BackendServer.Request r) throws Exception {
        String userId = r.requireUser();
        JsonObject user = server.store.find("users", "uuid", userId);
        JsonObject body = r.json();
        String who = text(body, "email").isEmpty() ? text(body, "mobile") : text(body, "email");
        if (who.isEmpty()) {
            who = text(user, "mobile");
        }
        if (who.isEmpty()) {
            throw new BackendServer.Fail(400, "Please enter your mobile number.");
        }
        server.store.issueOtp(who);
        JsonObject data = new JsonObject();
        data.addProperty("sent_to", who);
        return CoreEndpoints.ok(server, data);
    }

    /**
     * Creates the invoice for the user's cart. The amounts come from the cart, not from the body;
     * with "redeem" true the user's points pay as much of it as they cover. A card payment goes on
     * in Stripe; the client secret names the intent.
     */
    static Object paymentIntent(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        JsonObject cart = cart(server, user);
        if (cart.get("total_subscriptions").getAsInt() == 0) {
            throw new BackendServer.Fail(400, "Your cart is empty.");
        }
        double due = cart.get("purchase_amount").getAsDouble();
        int used = 0;
        if ("true".equalsIgnoreCase(r.query.getOrDefault("redeem", text(body, "redeem")))) {
            used = Math.min(balance(server, user), cart.get("redeemable_points").getAsInt());
            due = Math.max(0, due - used * POINT_RATE);
        }
        JsonObject invoice = new JsonObject();
        invoice.addProperty("uuid", server.store.newId());
        invoice.addProperty("user", user);
        invoice.add("items", cart.getAsJsonArray("results"));
        invoice.add("total_price", cart.get("total_price"));
        invoice.add("overall_discount", cart.get("overall_discount"));
        invoice.addProperty("points_used", used);
        invoice.addProperty("amount_due", money(due));
        invoice.addProperty("earn_points", String.valueOf((int) Math.floor(due * EARN_PERCENT / 100)));
        invoice.add("currency", cart.get("currency"));
        invoice.addProperty("is_paid", false);
        invoice.addProperty("payment_intent_id", "pi_" + server.store.newId().replace("-", ""));
        invoice.addProperty("invoice_date", LocalDate.now().toString());
        server.store.table("invoices").add(invoice);
        JsonObject data = new JsonObject();
        data.addProperty("invoice_id", text(invoice, "uuid"));
        data.addProperty("payment_intent_id", text(invoice, "payment_intent_id"));
        // The intent id and its client secret only copy the shape of Stripe's ("pi_…_secret_…").
        // No PaymentIntent is created with Stripe here, so the Stripe SDK cannot confirm a card
        // payment against this secret.
        data.addProperty("payment_client_secret", text(invoice, "payment_intent_id") + "_secret_" + server.store.newId().replace("-", ""));
        data.addProperty("amount_due", money(due));
        data.addProperty("points_used", used);
        return CoreEndpoints.ok(server, data);
    }

    /**
     * {"invoice_id", "payment_intent_id", "otp"}: settles an invoice. Only an invoice that points
     * pay in full is settled here, with the one-time code sent for it to the user's mobile (the
     * points are spent, the coupons issued, the cart emptied); a card payment needs Stripe's own
     * confirmation, which this stand-in does not have, so it stays unpaid.
     */
    static Object confirm(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        JsonObject invoice = server.store.find("invoices", "uuid", text(body, "invoice_id"));
        if (invoice == null || !text(invoice, "user").equals(user)) {
            throw new BackendServer.Fail(404, "Order not found.");
        }
        if (invoice.get("is_paid").getAsBoolean()) {
            throw new BackendServer.Fail(400, "This order is already paid.");
        }
        int used = invoice.get("points_used").getAsInt();
        if (invoice.get("amount_due").getAsFloat() > 0) {
            throw new BackendServer.Fail(402, "The payment has not been confirmed.");
        }
        JsonObject owner = server.store.find("users", "uuid", user);
        // the app sends the code as a number, so a leading zero is lost on the way
        String otp = text(body, "otp").matches("\\d{1,6}") ? String.format("%06d", Integer.parseInt(text(body, "otp"))) : "";
        if (!server.store.checkOtp(text(owner, "mobile"), otp)) {
            throw new BackendServer.Fail(400, "Invalid OTP");
        }
        if (balance(server, user) < used) {
            throw new BackendServer.Fail(400, "You don't have enough points.");
        }
        JsonObject spend = new JsonObject();
        spend.addProperty("user", user);
        spend.addProperty("points", -used);
        spend.addProperty("reason", "redeemed");
        spend.addProperty("date", LocalDate.now().toString());
        server.store.table("points").add(spend);
        invoice.addProperty("is_paid", true);
        for (com.google.gson.JsonElement e : invoice.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            for (int i = 0; i < it.get("quantity").getAsInt(); i++) {
                JsonObject coupon = it.deepCopy();
                coupon.addProperty("plan", text(it, "uuid"));
                coupon.addProperty("uuid", server.store.newId());
                coupon.addProperty("user", user);
                coupon.addProperty("invoice", text(invoice, "uuid"));
                coupon.addProperty("coupon_id", text(coupon, "uuid"));
                coupon.addProperty("coupon_code", server.store.newId().replace("-", "").substring(0, 8).toUpperCase());
                coupon.addProperty("coupon_pin", String.format("%04d", new java.util.Random().nextInt(10_000)));
                coupon.addProperty("user_used", false);
                coupon.addProperty("purchase_date", text(invoice, "invoice_date"));
                coupon.addProperty("expiry_date", LocalDate.now().plusYears(1).toString());
                server.store.table("coupons").add(coupon);
            }
        }
        server.store.table("carts").removeIf(row -> text(row, "user").equals(user));
        return CoreEndpoints.ok(server, summary(server, invoice));
    }

    /** An invoice in the shape OrderDetailData reads. */
    static JsonObject summary(BackendServer server, JsonObject invoice) {
        JsonObject user = server.store.find("users", "uuid", text(invoice, "user"));
        JsonObject o = new JsonObject();
        o.addProperty("invoice_id", text(invoice, "uuid"));
        o.addProperty("invoice_date", text(invoice, "invoice_date"));
        o.addProperty("email", user == null ? "" : text(user, "email"));
        o.add("frenzi_points", invoice.get("points_used"));
        o.add("currency", invoice.get("currency"));
        o.add("total_price", invoice.get("total_price"));
        o.add("overall_discount", invoice.get("overall_discount"));
        o.add("earn_points", invoice.get("earn_points"));
        o.add("overall_frenzi_points", invoice.get("points_used"));
        o.addProperty("frenzi_points_rate", 1);
        o.add("purchase_amount", invoice.get("amount_due"));
        o.addProperty("total_subscriptions", invoice.getAsJsonArray("items").size());
        o.add("ordered_items", invoice.get("is_paid").getAsBoolean() ? couponsOf(server, text(invoice, "uuid")) : invoice.getAsJsonArray("items"));
        o.add("is_paid", invoice.get("is_paid"));
        return o;
    }

    static JsonArray couponsOf(BackendServer server, String invoiceId) {
        JsonArray out = new JsonArray();
        synchronized (server.store.table("coupons")) {
            for (JsonObject c : server.store.table("coupons")) {
                if (text(c, "invoice").equals(invoiceId)) {
                    out.add(c);
                }
            }
        }
        return out;
    }

    /**
     * ?page=N&pagelimit=M: the user's paid orders, newest first, in the shape OrderHistoryDataModel
     * reads (the first coupon's platform, plan and expiry stand for the order).
     */
    static Object orders(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        int page = HelpEndpoints.intParam(r, "page", 1);
        int limit = HelpEndpoints.intParam(r, "pagelimit", PAGE_LIMIT);
        if (page < 1 || limit < 1) {
            throw new BackendServer.Fail(400, "Invalid page");
        }
        List<JsonObject> rows = new ArrayList<>();
        synchronized (server.store.table("invoices")) {
            for (JsonObject invoice : server.store.table("invoices")) {
                if (text(invoice, "user").equals(user) && invoice.get("is_paid").getAsBoolean()) {
                    rows.add(invoice);
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject invoice = rows.get(i);
            JsonArray coupons = couponsOf(server, text(invoice, "uuid"));
            JsonObject first = coupons.size() > 0 ? coupons.get(0).getAsJsonObject() : new JsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("uuid", text(invoice, "uuid"));
            o.addProperty("purchase_date", text(invoice, "invoice_date"));
            for (String key : List.of("coupon_id", "coupon_code", "coupon_pin", "platform_logo", "platform_name", "platform_id", "plan_type", "expiry_date")) {
                if (first.has(key)) {
                    o.add(key, first.get(key));
                }
            }
            o.add("currency", invoice.get("currency"));
            o.add("purchase_amount", invoice.get("amount_due"));
            o.add("overall_frenzi_points", invoice.get("points_used"));
            o.addProperty("redeem", invoice.get("points_used").getAsInt() > 0);
            o.addProperty("frenzi_points_rate", POINT_RATE);
            o.addProperty("total_coupons", coupons.size());
            o.add("earn_points", invoice.get("earn_points"));
            o.addProperty("is_paid", true);
            o.add("total_price", invoice.get("total_price"));
            out.add(o);
        }
        JsonObject data = page(out, page, limit);
        JsonObject pagination = data.getAsJsonObject("pagination");
        pagination.addProperty("next_page", page * limit < out.size() ? String.valueOf(page + 1) : "");
        return CoreEndpoints.ok(server, data);
    }

    static Object invoice(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject invoice = server.store.find("invoices", "uuid", r.query.getOrDefault("invoice_id", ""));
        if (invoice == null || !text(invoice, "user").equals(user)) {
            throw new BackendServer.Fail(404, "Order not found.");
        }
        return CoreEndpoints.ok(server, summary(server, invoice));
    }

    /**
     * ?page=N&type=used|unused (subscriptionlist), or &invoice_id=ID (subscriptionlistviainvoice):
     * the user's coupons from paid orders, expired ones flagged, one MySubscriptionsData each (its
     * platform, and the coupon as its one plan).
     */
    static Object coupons(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        int page = HelpEndpoints.intParam(r, "page", 1);
        if (page < 1) {
            throw new BackendServer.Fail(400, "Invalid page");
        }
        String type = r.query.getOrDefault("type", "");
        if (!type.isEmpty() && !type.equals("used") && !type.equals("unused")) {
            throw new BackendServer.Fail(400, "Invalid type");
        }
        String used = type.isEmpty() ? "" : String.valueOf(type.equals("used"));
        String invoice = r.query.getOrDefault("invoice_id", "");
        String today = LocalDate.now().toString();
        List<JsonObject> rows = new ArrayList<>();
        synchronized (server.store.table("coupons")) {
            for (JsonObject c : server.store.table("coupons")) {
                if (text(c, "user").equals(user) && (used.isEmpty() || text(c, "user_used").equals(used))
                        && (invoice.isEmpty() || text(c, "invoice").equals(invoice))) {
                    JsonObject plan = c.deepCopy();
                    plan.addProperty("is_expired", text(c, "expiry_date").compareTo(today) < 0);
                    JsonObject o = new JsonObject();
                    for (String key : List.of("platform_id", "platform_name", "platform_logo")) {
                        o.addProperty(key, text(c, key));
                    }
                    JsonArray plans = new JsonArray();
                    plans.add(plan);
                    o.add("all_plans", plans);
                    rows.add(o);
                }
            }
        }
        return CoreEndpoints.ok(server, page(rows, page, PAGE_LIMIT));
    }

    /** {"coupon_id", "user_used"}: marks the user's coupon used (its code was revealed). */
    static Object useCoupon(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        JsonObject coupon = server.store.find("coupons", "coupon_id", text(body, "coupon_id"));
        if (coupon == null || !text(coupon, "user").equals(user)) {
            throw new BackendServer.Fail(404, "Coupon not found.");
        }
        coupon.addProperty("user_used", Boolean.parseBoolean(text(body, "user_used")) || coupon.get("user_used").getAsBoolean());
        JsonObject data = new JsonObject();
        data.addProperty("coupon_id", text(coupon, "coupon_id"));
        data.addProperty("user_used", coupon.get("user_used").getAsBoolean());
        return CoreEndpoints.ok(server, data);
    }

    /**
     * ?page=N&filter=all|this_week|last_30_days: the user's points entries, newest first, with
     * those older than the filter's start left out.
     */
    static Object pointsHistory(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        int page = HelpEndpoints.intParam(r, "page", 1);
        if (page < 1) {
            throw new BackendServer.Fail(400, "Invalid page");
        }
        String filter = r.query.getOrDefault("filter", r.query.getOrDefault("type", "all"));
        String from;
        if (filter.isEmpty() || filter.equals("all")) {
            from = "";
        } else if (filter.equals("this_week")) {
            from = LocalDate.now().minusDays(7).toString();
        } else if (filter.equals("last_30_days")) {
            from = LocalDate.now().minusDays(30).toString();
        } else {
            throw new BackendServer.Fail(400, "Invalid filter");
        }
        List<JsonObject> entries = new ArrayList<>();
        synchronized (server.store.table("points")) {
            for (JsonObject p : server.store.table("points")) {
                if (text(p, "user").equals(user) && text(p, "date").compareTo(from) >= 0) {
                    entries.add(p);
                }
            }
        }
        entries.sort((a, b) -> text(b, "date").compareTo(text(a, "date")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : entries) {
            JsonObject o = new JsonObject();
            o.addProperty("user", user);
            o.addProperty("activity", text(p, "reason"));
            o.addProperty("message", text(p, "reason"));
            o.add("points", p.get("points"));
            // the date as the history list reads it (dd-MM-yyyy)
            o.addProperty("created_at", text(p, "date").isEmpty() ? ""
                    : LocalDate.parse(text(p, "date")).format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")));
            rows.add(o);
        }
        JsonObject data = page(rows, page, PAGE_LIMIT);
        data.addProperty("frenzi_points", balance(server, user));
        data.addProperty("status_flag", cart(server, user).get("total_subscriptions").getAsInt() > 0);
        return CoreEndpoints.ok(server, data);
    }
}
