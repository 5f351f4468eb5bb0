// Stand-in for Google's libaddressinput (not served by Maven Central): the address value that
// AddressFormatter fills, with only the members the app calls.
package com.google.i18n.addressinput.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddressData {
    private final List<String> addressLines;
    private final String locality;
    private final String postalCode;
    private final String postalCountry;

    private AddressData(Builder builder) {
        this.addressLines = Collections.unmodifiableList(new ArrayList<>(builder.addressLines));
        this.locality = builder.locality;
        this.postalCode = builder.postalCode;
        this.postalCountry = builder.postalCountry;
    }

    public List<String> getAddressLines() { return addressLines; }

    public String getLocality() { return locality; }

    public String getPostalCode() { return postalCode; }

    public String getPostalCountry() { return postalCountry; }

    public static final class Builder {
        private final List<String> addressLines = new ArrayList<>();
        private String locality;
        private String postalCode;
        private String postalCountry;

        public Builder setAddressLines(Iterable<String> lines) {
            addressLines.clear();
            for (String line : lines) addressLines.add(line);
            return this;
        }

        public Builder setLocality(String value) { locality = value; return this; }

        public Builder setPostalCode(String value) { postalCode = value; return this; }

        public Builder setCountry(String value) { postalCountry = value; return this; }

        public AddressData build() { return new AddressData(this); }
    }
}
