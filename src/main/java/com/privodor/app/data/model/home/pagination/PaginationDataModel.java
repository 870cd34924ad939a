/*
 * Holds the paging block of a list response, read from JSON by Gson: page numbers and flags, entry
 * indexes and totals, and a nested _links object. It and its nested Links class both implement
 * Serializable, so an instance can pass through Java serialization whole. getNextPage turns the
 * textual next_page into a number, and toString prints the page fields but not _links.
 */
package com.privodor.app.data.model.home.pagination;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaginationDataModel implements Serializable {

    @SerializedName("previous_page")
    public String previous_page;

    /**
     * Typed as String while is_next_page is boolean, so callers compare it as text rather than
     * test it as a flag.
     */
    @SerializedName("is_previous_page")
    public String is_previous_page;

    @SerializedName("next_page")
    public String next_page;

    @SerializedName("is_next_page")
    public boolean is_next_page;

    /**
     * start_index and end_index are primitive ints, so missing keys leave them at 0.
     */
    @SerializedName("start_index")
    public int start_index;

    @SerializedName("end_index")
    public int end_index;

    @SerializedName("total_entries")
    public int total_entries;

    @SerializedName("total_pages")
    public int total_pages;

    @SerializedName("page")
    public int page;


    public String getPrevious_page() {
        return previous_page;
    }

    public void setPrevious_page(String previous_page) {
        this.previous_page = previous_page;
    }

    public String getIs_previous_page() {
        return is_previous_page;
    }

    public void setIs_previous_page(String is_previous_page) {
        this.is_previous_page = is_previous_page;
    }

    public String getNext_page() {
        return next_page;
    }

    public void setNext_page(String next_page) {
        this.next_page = next_page;
    }

    /** The next page's number, or 0 when there is none. */
    public int getNextPage() {
        // Integer.parseInt accepts only an optional sign and digits, so "2" gives 2, but text with
        // spaces or letters throws NumberFormatException instead of returning 0.
        return next_page == null || next_page.isEmpty() ? 0 : Integer.parseInt(next_page);
    }

    public boolean isIs_next_page() {
        return is_next_page;
    }

    public void setIs_next_page(boolean is_next_page) {
        this.is_next_page = is_next_page;
    }

    public int getStart_index() {
        return start_index;
    }

    public void setStart_index(int start_index) {
        this.start_index = start_index;
    }

    public int getEnd_index() {
        return end_index;
    }

    public void setEnd_index(int end_index) {
        this.end_index = end_index;
    }

    public int getTotal_entries() {
        return total_entries;
    }

    public void setTotal_entries(int total_entries) {
        this.total_entries = total_entries;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /** The page links block; its next link is null on the last page. */
    @SerializedName("_links")
    public Links _links;

    /**
     * Returns null when the response had no _links key, so check it before calling getNext.
     */
    public Links get_links() {
        return _links;
    }

    /** Links to the neighbouring pages. */
    public static class Links implements Serializable {
        /**
         * Links is static, so it can be created without an enclosing PaginationDataModel, and it
         * is Serializable because a non-serializable _links value would make serializing the outer
         * object fail with NotSerializableException.
         */
        @SerializedName("next")
        public String next;

        public String getNext() {
            return next;
        }
    }

    @Override
    public String toString() {
        return "PaginationDataModel{" +
                "previous_page='" + previous_page + '\'' +
                ", is_previous_page='" + is_previous_page + '\'' +
                ", next_page='" + next_page + '\'' +
                ", is_next_page=" + is_next_page +
                ", start_index=" + start_index +
                ", end_index=" + end_index +
                ", total_entries=" + total_entries +
                ", total_pages=" + total_pages +
                ", page=" + page +
                '}';
    }
}
