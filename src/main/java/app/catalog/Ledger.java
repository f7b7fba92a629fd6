/*
 * Holds a ledger as a header section, an owning repository, a list of postings and footer
 * metadata, each reachable as a public field or through a plain getter and setter. Posting stores
 * every value as a string that starts null, and several of its accessor names differ from the
 * fields they touch.
 */
package app.catalog;

import common.Metadata;
import common.Section;
import store.Repository;

import java.util.List;

public class Ledger {
    public Section header;
    public Repository owner;
    /**
     * setEntries stores the caller's list reference without copying, and the field stays null
     * until it is set.
     */
    public List<Posting> entries;
    public Metadata footer;

    public Section getHeader() {
        return header;
    }

    public Repository getOwner() {
        return owner;
    }

    public List<Posting> getEntries() {
        return entries;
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

    public void setEntries(List<Posting> list) {
        this.entries = list;
    }

    public void setFooter(Metadata m) {
        this.footer = m;
    }

    public static class Posting {
        /**
         * Accessors do not match fields by name: getKind and setKind use label, getLabel and
         * setLabel use labelText, and getDescribedKey reads key. For example, setKind("debit")
         * followed by getLabel() returns whatever labelText held, not "debit".
         */
        public String code, label, type, source, mode, target, labelText, unit, amount, start, end, step, key, value;
        /**
         * key and value have setters, but there is no getKey; key is read through getDescribedKey
         * or the public field.
         */
        public String getDescribedKey(){return key;}
        public String getValue(){return value;}
        public String getCode() {
            return code;
        }

        public String getKind() {
            return label;
        }

        public String getType() {
            return type;
        }

        public String getSource() {
            return source;
        }

        public String getMode() {
            return mode;
        }

        public String getTarget() {
            return target;
        }

        public String getLabel() {
            return labelText;
        }

        public String getUnit() {
            return unit;
        }

        public String getAmount() {
            return amount;
        }

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }

        public String getStep() {
            return step;
        }

        public void setKey(String s) {
            this.key=s;
        }
        public void setValue(String s) {
            this.value=s;
        }
        public void setCode(String s) {
            this.code = s;
        }

        public void setKind(String s) {
            this.label = s;
        }

        public void setType(String s) {
            this.type = s;
        }

        public void setSource(String s) {
            this.source = s;
        }

        public void setMode(String s) {
            this.mode = s;
        }

        public void setTarget(String s) {
            this.target = s;
        }

        public void setLabel(String s) {
            this.labelText = s;
        }

        public void setUnit(String s) {
            this.unit = s;
        }

        public void setAmount(String s) {
            this.amount = s;
        }

        public void setStart(String s) {
            this.start = s;
        }

        public void setEnd(String s) {
            this.end = s;
        }

        public void setStep(String s) {
            this.step = s;
        }
    }
}
