/*
 * Holds a catalog as four mutable parts: a header section, an owning repository, a list of books
 * and footer metadata. Every field is public, so callers can read and write it directly or through
 * the matching getter and setter, which do nothing beyond returning or assigning the field. The
 * nested Book type carries each book's descriptive, pricing, stock and physical details as plain
 * strings with the same direct accessors. No method validates, converts or links these values, so
 * any rules about their content live in the code that fills them.
 */
package app.catalog;

import common.Metadata;
import common.Section;
import store.Repository;

import java.util.List;

/**
 * A new Catalog starts with all four fields null, and nothing here sets them, so readers must
 * handle null until the matching setters run.
 */
public class Catalog {
    public Section header;
    public Repository owner;
    /**
     * getItems and setItems pass this list reference through as is, so changes made through either
     * reference show up in the other.
     */
    public List<Book> items;
    public Metadata footer;

    public Section getHeader() {
        return header;
    }

    public Repository getOwner() {
        return owner;
    }

    public List<Book> getItems() {
        return items;
    }

    public Metadata getFooter() {
        return footer;
    }

    public void setHeader(Section h) {
        this.header = h;
    }

    public void setOwner(Repository r) {
        this.owner = r;
    }

    public void setItems(List<Book> list) {
        // Stores the caller's list itself, not a copy; later edits to that list change this
        // catalog's items, and passing null leaves items null.
        this.items = list;
    }

    public void setFooter(Metadata m) {
        this.footer = m;
    }

    /**
     * Every Book field starts as an empty string, so a fresh Book's getters return "" rather than
     * null; null comes back only if a setter is called with null or a field is written directly.
     */
    public static class Book {
        public String title = "", author = "", publisher = "", isbn = "";
        public String edition = "", year = "", language = "", genre = "";
        public String summary = "", coverUrl = "", format = "", series = "";
        /**
         * Price, stock, page count, weight, rating and the other number-like values are kept as
         * raw text; nothing here parses or checks them, so "12.50" and "abc" are stored alike.
         */
        public String volume = "", price = "", currency = "";
        public String stock = "", shelf = "", condition = "", location = "", notes = "";
        public String subtitle = "", pageCount = "", dimensions = "", weight = "";
        public String barcode = "", rating = "", reviewId = "";

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getIsbn() {
            return isbn;
        }

        public String getEdition() {
            return edition;
        }

        public String getYear() {
            return year;
        }

        public String getLanguage() {
            return language;
        }

        public String getGenre() {
            return genre;
        }

        public String getSummary() {
            return summary;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getFormat() {
            return format;
        }

        public String getSeries() {
            return series;
        }

        public String getVolume() {
            return volume;
        }

        /**
         * Reads the price field; the getter is named getPriceField while its setter is setPrice,
         * so code looking for a getPrice method will not find one here.
         */
        public String getPriceField() {
            return price;
        }

        public String getCurrency() {
            return currency;
        }

        public String getStock() {
            return stock;
        }

        public String getShelf() {
            return shelf;
        }

        public String getLocation() {
            return location;
        }

        public String getNotes() {
            return notes;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getPageCount() {
            return pageCount;
        }

        public String getDimensions() {
            return dimensions;
        }

        public String getCondition() {
            return condition;
        }

        public String getWeight() {
            return weight;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getRating() {
            return rating;
        }

        public String getReviewId() {
            return reviewId;
        }

        public void setTitle(String s) {
            this.title = s;
        }

        public void setAuthor(String s) {
            this.author = s;
        }

        public void setPublisher(String s) {
            this.publisher = s;
        }

        public void setIsbn(String s) {
            this.isbn = s;
        }

        public void setEdition(String s) {
            this.edition = s;
        }

        public void setYear(String s) {
            this.year = s;
        }

        public void setLanguage(String s) {
            this.language = s;
        }

        public void setGenre(String s) {
            this.genre = s;
        }

        public void setSummary(String s) {
            this.summary = s;
        }

        public void setCoverUrl(String s) {
            this.coverUrl = s;
        }

        public void setFormat(String s) {
            this.format = s;
        }

        public void setSeries(String s) {
            this.series = s;
        }

        public void setVolume(String s) {
            this.volume = s;
        }

        /**
         * Writes the same price field that getPriceField returns.
         */
        public void setPrice(String s) {
            this.price = s;
        }

        public void setCurrency(String s) {
            this.currency = s;
        }

        public void setStock(String s) {
            this.stock = s;
        }

        public void setShelf(String s) {
            this.shelf = s;
        }

        public void setCondition(String s) {
            this.condition = s;
        }

        public void setLocation(String s) {
            this.location = s;
        }

        public void setNotes(String s) {
            this.notes = s;
        }

        public void setSubtitle(String s) {
            this.subtitle = s;
        }

        public void setPageCount(String s) {
            this.pageCount = s;
        }

        public void setDimensions(String s) {
            this.dimensions = s;
        }

        public void setWeight(String s) {
            this.weight = s;
        }

        public void setBarcode(String s) {
            this.barcode = s;
        }

        public void setRating(String s) {
            this.rating = s;
        }

        public void setReviewId(String s) {
            this.reviewId = s;
        }
    }
}
