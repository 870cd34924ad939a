/*
 * Describes where a title can be watched, parsed by Gson from three lists of platforms grouped as
 * subscription, rent and free, plus a notify_me flag. Each platform entry carries its display
 * data, several alternative launch targets (deep links, package names and component names), the
 * languages it offers, and two flags. The whole tree implements Serializable so it can be passed
 * on through Java serialization. Keys missing from the JSON leave object fields null and boolean
 * flags false.
 */
package com.privodor.app.data.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ViewingOptionDataModel implements Serializable {

    /**
     * Declared as a non-static inner class, so every instance is tied to an enclosing
     * ViewingOptionDataModel, and code creating one directly has to write outer.new
     * PlatformData(). Java serialization of a PlatformData also writes that enclosing object
     * whenever the hidden reference is set.
     */
    public class PlatformData implements Serializable {

        /**
         * Holds one language offered on a platform as an id and a display name. It is another
         * non-static inner class, so creating one directly needs a PlatformData instance.
         */
        public class LangModel implements Serializable {

            @SerializedName("language_id")
            private String language_id;

            @SerializedName("language")
            private String language;

            public String getLanguage() {
                return language;
            }

            public String getLanguage_id() {
                return language_id;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public void setLanguage_id(String language_id) {
                this.language_id = language_id;
            }

            @Override
            public String toString() {
                return "LangModel{" +
                        "language_id='" + language_id + '\'' +
                        ", language='" + language + '\'' +
                        '}';
            }
        }

        @SerializedName("platform_id")
        private String platform_id;

        @SerializedName("platform_name")
        private String platform_name;

        @SerializedName("platform_logo")
        private String platform_logo;

        @SerializedName("deep_link")
        private String deep_link;

        @SerializedName("deep_link_id")
        private String deep_link_id;

        /**
         * The TV deep link and package sit beside the general ones. This class does not choose
         * between them; it only stores both.
         */
        @SerializedName("android_tv_deep_link")
        private String android_tv_deep_link;

        @SerializedName("android_package")
        private String android_package;

        @SerializedName("android_tv_package")
        private String android_tv_package;

        /**
         * These three launch fields are public, unlike the other private fields, so they can be
         * changed directly as well as through their setters.
         */
        @SerializedName("component_name")
        public String component_name;

        @SerializedName("jio_stb_package")
        public String jio_stb_package;

        @SerializedName("jio_stb_component_name")
        public String jio_stb_component_name;

        /**
         * Null when the key is absent; otherwise holds LangModel entries in the order the JSON
         * lists them.
         */
        @SerializedName("languages")
        private List<LangModel> languages;

        /**
         * Both flags read false when their keys are missing, because Gson leaves primitive fields
         * at their Java default.
         */
        @SerializedName("existing_subscription")
        private boolean existing_subscription;

        @SerializedName("coupons_available")
        private boolean coupons_available;

        public String getAndroid_package() {
            return android_package;
        }

        public String getAndroid_tv_deep_link() {
            return android_tv_deep_link;
        }

        public String getAndroid_tv_package() {
            return android_tv_package;
        }

        public String getComponent_name() {
            return component_name;
        }

        public String getDeep_link() {
            return deep_link;
        }

        public String getDeep_link_id() {
            return deep_link_id;
        }

        public String getJio_stb_component_name() {
            return jio_stb_component_name;
        }

        public String getJio_stb_package() {
            return jio_stb_package;
        }

        public List<LangModel> getLanguages() {
            return languages;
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

        public boolean isCoupons_available() {
            return coupons_available;
        }

        public boolean isExisting_subscription() {
            return existing_subscription;
        }

        public void setAndroid_package(String android_package) {
            this.android_package = android_package;
        }

        public void setAndroid_tv_deep_link(String android_tv_deep_link) {
            this.android_tv_deep_link = android_tv_deep_link;
        }

        public void setAndroid_tv_package(String android_tv_package) {
            this.android_tv_package = android_tv_package;
        }

        public void setComponent_name(String component_name) {
            this.component_name = component_name;
        }

        public void setCoupons_available(boolean coupons_available) {
            this.coupons_available = coupons_available;
        }

        public void setDeep_link(String deep_link) {
            this.deep_link = deep_link;
        }

        public void setDeep_link_id(String deep_link_id) {
            this.deep_link_id = deep_link_id;
        }

        public void setExisting_subscription(boolean existing_subscription) {
            this.existing_subscription = existing_subscription;
        }

        public void setJio_stb_component_name(String jio_stb_component_name) {
            this.jio_stb_component_name = jio_stb_component_name;
        }

        public void setJio_stb_package(String jio_stb_package) {
            this.jio_stb_package = jio_stb_package;
        }

        public void setLanguages(List<LangModel> languages) {
            this.languages = languages;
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

        @Override
        public String toString() {
            return "PlatformData{" +
                    "platform_id='" + platform_id + '\'' +
                    ", platform_name='" + platform_name + '\'' +
                    ", platform_logo='" + platform_logo + '\'' +
                    ", deep_link='" + deep_link + '\'' +
                    ", deep_link_id='" + deep_link_id + '\'' +
                    ", android_tv_deep_link='" + android_tv_deep_link + '\'' +
                    ", android_package='" + android_package + '\'' +
                    ", android_tv_package='" + android_tv_package + '\'' +
                    ", component_name='" + component_name + '\'' +
                    ", jio_stb_package='" + jio_stb_package + '\'' +
                    ", jio_stb_component_name='" + jio_stb_component_name + '\'' +
                    ", languages=" + languages +
                    ", existing_subscription=" + existing_subscription +
                    ", coupons_available=" + coupons_available +
                    '}';
        }
    }

    /**
     * Reads false when the key is absent, for the same reason as the platform flags.
     */
    @SerializedName("notify_me")
    private boolean notify_me;

    /**
     * The three lists are independent: nothing here stops a platform from appearing in more than
     * one of them. Any list may be null rather than empty when the response omits it.
     */
    @SerializedName("subscription")
    private List<PlatformData> subscription;

    @SerializedName("rent")
    private List<PlatformData> rent;

    @SerializedName("free")
    private List<PlatformData> free;

    public List<PlatformData> getFree() {
        return free;
    }

    public List<PlatformData> getRent() {
        return rent;
    }

    public List<PlatformData> getSubscription() {
        return subscription;
    }

    public boolean isNotify_me() {
        return notify_me;
    }

    public void setFree(List<PlatformData> free) {
        this.free = free;
    }

    public void setNotify_me(boolean notify_me) {
        this.notify_me = notify_me;
    }

    public void setRent(List<PlatformData> rent) {
        this.rent = rent;
    }

    public void setSubscription(List<PlatformData> subscription) {
        this.subscription = subscription;
    }

    /**
     * Prints the lists before notify_me, which differs from the field order. Each list expands
     * through PlatformData.toString and then LangModel.toString.
     */
    @Override
    public String toString() {
        return "ViewingOptionDataModel{" +
                "subscription=" + subscription +
                ", rent=" + rent +
                ", free=" + free +
                ", notify_me=" + notify_me +
                '}';
    }
}
