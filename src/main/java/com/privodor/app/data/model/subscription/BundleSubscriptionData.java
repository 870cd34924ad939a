/*
 * Describes one purchasable subscription bundle as Gson reads it from JSON: name, price figures,
 * point figures, platform details, stock limits and wishlist state. No value is computed or
 * checked here; each field keeps what the response carried. Every field has a getter. category,
 * category_uuid, featured_image and valid_till have no setter but are public, so they can be
 * assigned directly. CartSummaryModel nests one of these under its data key.
 */
package com.privodor.app.data.model.subscription;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Because the class implements Serializable, Java serialization succeeds only if the elements in
 * platforms are serializable too.
 */
public class BundleSubscriptionData implements Serializable {

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("bundle_name")
    public String bundle_name;

    /**
     * Price and the other amounts are floats, so a value like 9.99 is held approximately. Format
     * these values for display rather than comparing them for exact equality.
     */
    @SerializedName("price")
    public float price;

    @SerializedName("currency")
    public String currency;

    @SerializedName("category")
    public String category;

    /**
     * The JSON key is category_id while the Java name is category_uuid. The field can be renamed
     * without affecting Gson, but changing the annotation string breaks the mapping.
     */
    @SerializedName("category_id")
    public String category_uuid;

    @SerializedName("featured_image")
    public String featured_image;

    @SerializedName("discount")
    public float discount;

    /**
     * frenzi_points, earn_points and frenzi_points_rate are floats, so a JSON integer such as 50
     * is read as 50.0.
     */
    @SerializedName("frenzi_points")
    public float frenzi_points;

    @SerializedName("quantity")
    public float quantity;

    /**
     * Taken exactly as sent. Nothing here derives it from price and discount, so changing price
     * leaves it as it was.
     */
    @SerializedName("cost_after_discount")
    public float cost_after_discount;

    /**
     * Also received ready-made, and never recomputed from frenzi_points or frenzi_points_rate.
     */
    @SerializedName("cost_after_frenzi_points")
    public float cost_after_frenzi_points;

    @SerializedName("frenzi_points_rate")
    public float frenzi_points_rate;

    /**
     * Null when the key is absent, not an empty list. The getter returns this same list object, so
     * changes made through it alter this bundle.
     */
    @SerializedName("platforms")
    public List<OttPlatfomModel> platforms;

    @SerializedName("platform_id")
    public String platform_id;

    @SerializedName("plan_type")
    public String plan_type;

    @SerializedName("platform_name")
    public String platform_name;

    @SerializedName("platform_logo")
    public String platform_logo;

    @SerializedName("platform_description")
    public String platform_description;

    /**
     * Kept as the raw string, with no date parsing.
     */
    @SerializedName("valid_till")
    public String valid_till;

    /**
     * Set from the response when read. Toggling it through the setter changes only this object.
     */
    @SerializedName("in_wishlist")
    public boolean in_wishlist;

    @SerializedName("earn_points")
    public float earn_points;

    /**
     * A missing key leaves this false.
     */
    @SerializedName("show_price")
    public boolean show_price;

    /**
     * Read from the JSON key purchases, not total_purchases.
     */
    @SerializedName("purchases")
    public int total_purchases;

    /**
     * Read from the JSON key limit, and 0 when the key is absent because the primitive keeps its
     * default.
     */
    @SerializedName("limit")
    public int max_limit;

    @SerializedName("sold_out")
    public boolean sold_out;

    /**
     * Starts true through the field initialiser, which runs because Gson can use the implicit
     * no-argument constructor. It becomes false only when the JSON holds is_available set to false
     * or setIs_available(false) is called.
     */
    public boolean is_available = true;

    /**
     * Has no annotation and no initialiser. Gson fills it from a key named ads when present;
     * otherwise it stays false.
     */
    public boolean ads;

    @Override
    public String toString() {
        return "BundleSubscriptionData{" +
                "uuid='" + uuid + '\'' +
                ", bundle_name='" + bundle_name + '\'' +
                ", price=" + price +
                ", currency='" + currency + '\'' +
                ", category='" + category + '\'' +
                ", category_uuid='" + category_uuid + '\'' +
                ", featured_image='" + featured_image + '\'' +
                ", discount=" + discount +
                ", frenzi_points=" + frenzi_points +
                ", quantity=" + quantity +
                ", cost_after_discount=" + cost_after_discount +
                ", cost_after_frenzi_points=" + cost_after_frenzi_points +
                ", frenzi_points_rate=" + frenzi_points_rate +
                ", platforms=" + platforms +
                ", platform_id='" + platform_id + '\'' +
                ", plan_type='" + plan_type + '\'' +
                ", platform_name='" + platform_name + '\'' +
                ", platform_logo='" + platform_logo + '\'' +
                ", platform_description='" + platform_description + '\'' +
                ", valid_till='" + valid_till + '\'' +
                ", in_wishlist=" + in_wishlist +
                ", earn_points=" + earn_points +
                ", show_price=" + show_price +
                ", total_purchases=" + total_purchases +
                ", max_limit=" + max_limit +
                ", sold_out=" + sold_out +
                ", is_available=" + is_available +
                ", ads=" + ads +
                '}';
    }

    public String getBundle_name() {
        return bundle_name;
    }

    public String getCategory() {
        return category;
    }

    public String getCategory_uuid() {
        return category_uuid;
    }

    public float getCost_after_discount() {
        return cost_after_discount;
    }

    public float getCost_after_frenzi_points() {
        return cost_after_frenzi_points;
    }

    public String getCurrency() {
        return currency;
    }

    public float getDiscount() {
        return discount;
    }

    public float getEarn_points() {
        return earn_points;
    }

    public String getFeatured_image() {
        return featured_image;
    }

    public float getFrenzi_points() {
        return frenzi_points;
    }

    public float getFrenzi_points_rate() {
        return frenzi_points_rate;
    }

    public int getMax_limit() {
        return max_limit;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public String getPlatform_description() {
        return platform_description;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public String getPlatform_logo() {
        return platform_logo;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public List<OttPlatfomModel> getPlatforms() {
        return platforms;
    }

    public float getPrice() {
        return price;
    }

    public float getQuantity() {
        return quantity;
    }

    public int getTotal_purchases() {
        return total_purchases;
    }

    public String getUuid() {
        return uuid;
    }

    public String getValid_till() {
        return valid_till;
    }

    public boolean isAds() {
        return ads;
    }

    public boolean isIn_wishlist() {
        return in_wishlist;
    }

    public boolean isIs_available() {
        return is_available;
    }

    public boolean isShow_price() {
        return show_price;
    }

    public boolean isSold_out() {
        return sold_out;
    }

    public void setAds(boolean ads) {
        this.ads = ads;
    }

    public void setBundle_name(String bundle_name) {
        this.bundle_name = bundle_name;
    }

    public void setCost_after_discount(float cost_after_discount) {
        this.cost_after_discount = cost_after_discount;
    }

    public void setCost_after_frenzi_points(float cost_after_frenzi_points) {
        this.cost_after_frenzi_points = cost_after_frenzi_points;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setEarn_points(float earn_points) {
        this.earn_points = earn_points;
    }

    public void setFrenzi_points(float frenzi_points) {
        this.frenzi_points = frenzi_points;
    }

    public void setFrenzi_points_rate(float frenzi_points_rate) {
        this.frenzi_points_rate = frenzi_points_rate;
    }

    public void setIn_wishlist(boolean in_wishlist) {
        this.in_wishlist = in_wishlist;
    }

    public void setIs_available(boolean is_available) {
        this.is_available = is_available;
    }

    public void setMax_limit(int max_limit) {
        this.max_limit = max_limit;
    }

    public void setPlan_type(String plan_type) {
        this.plan_type = plan_type;
    }

    public void setPlatform_description(String platform_description) {
        this.platform_description = platform_description;
    }

    public void setPlatform_id(String platform_id) {
        this.platform_id = platform_id;
    }

    public void setPlatform_logo(String platform_logo) {
        this.platform_logo = platform_logo;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    /**
     * Stores the given list by reference, so later changes the caller makes to that list show up
     * in this bundle.
     */
    public void setPlatforms(List<OttPlatfomModel> platforms) {
        this.platforms = platforms;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public void setShow_price(boolean show_price) {
        this.show_price = show_price;
    }

    public void setSold_out(boolean sold_out) {
        this.sold_out = sold_out;
    }

    public void setTotal_purchases(int total_purchases) {
        this.total_purchases = total_purchases;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
