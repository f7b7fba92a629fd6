/*
 * Holds a profile as a header section, an owning repository, footer metadata and one Contact, all
 * as public fields with pass-through getters and setters. Contact keeps names, descriptive labels,
 * timestamps and reachability details as strings that start null, with no validation or formatting
 * of any of them.
 */
package app.catalog;

import common.Metadata;
import common.Section;
import store.Repository;

/**
 * All four fields start null; getContact returns null until setContact runs, so callers must check
 * before reading contact details.
 */
public class Profile {
    public Section header;
    public Repository owner;
    public Metadata footer;
    /**
     * setContact stores the given Contact by reference, so later changes made through that object
     * are visible from this profile.
     */
    public Contact contact;

    public Section getHeader() {
        return header;
    }

    public Repository getOwner() {
        return owner;
    }

    public Contact getContact() {
        return contact;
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

    public void setContact(Contact c) {
        this.contact = c;
    }

    public void setFooter(Metadata m) {
        this.footer = m;
    }

    public static class Contact {
        /**
         * The String field owner here is separate from the outer Profile.owner Repository; it is
         * reached through getOwnerName and setOwnerName rather than a getOwner method.
         */
        public String name, description, category, tag, status, created, updated, owner;
        /**
         * Email, phone, fax, website and zip code are free text; nothing here checks their format,
         * so setEmail("x") stores "x" unchanged.
         */
        public String email, phone, fax, website, region, zipCode, country;

        public String getZipCode() {
            return zipCode;
        }

        public String getCountry() {
            return country;
        }

        public String getCategory() {
            return category;
        }

        public String getPhone() {
            return phone;
        }

        public String getTag() {
            return tag;
        }

        public String getName() {
            return name;
        }

        public String getFax() {
            return fax;
        }

        public String getWebsite() {
            return website;
        }

        public String getDescription() {
            return description;
        }

        public String getStatus() {
            return status;
        }

        public String getRegion() {
            return region;
        }

        public String getCreated() {
            return created;
        }

        public String getUpdated() {
            return updated;
        }

        public String getOwnerName() {
            return owner;
        }

        public String getEmail() {
            return email;
        }

        public void setZipCode(String s) {
            zipCode = s;
        }

        public void setCountry(String s) {
            country = s;
        }

        public void setCategory(String s) {
            category = s;
        }

        public void setPhone(String s) {
            phone = s;
        }

        public void setTag(String s) {
            tag = s;
        }

        public void setName(String s) {
            name = s;
        }

        public void setFax(String s) {
            fax = s;
        }

        public void setWebsite(String s) {
            website = s;
        }

        public void setDescription(String s) {
            description = s;
        }

        public void setStatus(String s) {
            status = s;
        }

        public void setRegion(String s) {
            region = s;
        }

        /**
         * created and updated are plain strings, not parsed times, so comparing or ordering them
         * depends entirely on the text the caller stores.
         */
        public void setCreated(String s) {
            created = s;
        }

        public void setUpdated(String s) {
            updated = s;
        }

        public void setOwnerName(String s) {
            owner = s;
        }

        public void setEmail(String s) {
            email = s;
        }
    }
}
