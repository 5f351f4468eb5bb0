// Stand-in for Google's libaddressinput (not served by Maven Central): lays an address out as the
// lines of an envelope, in the order the country writes postal code and city.
package com.google.i18n.addressinput.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FormatInterpreter {
    /** Countries that write the city before the postal code, on one line. */
    private static final List<String> CITY_FIRST = Arrays.asList("US", "CA", "AU");
    /** Countries that give the city and the postal code a line each. */
    private static final List<String> SEPARATE_LINES = Arrays.asList("GB", "IE");

    public FormatInterpreter(FormOptions.Snapshot options) {}

    public List<String> getEnvelopeAddress(AddressData address) {
        List<String> lines = new ArrayList<>();
        for (String line : address.getAddressLines()) addIfPresent(lines, line);
        String city = orEmpty(address.getLocality());
        String postalCode = orEmpty(address.getPostalCode());
        String country = orEmpty(address.getPostalCountry()).toUpperCase();
        if (SEPARATE_LINES.contains(country)) {
            addIfPresent(lines, city);
            addIfPresent(lines, postalCode);
        } else if (CITY_FIRST.contains(country)) {
            addIfPresent(lines, (city + " " + postalCode).trim());
        } else {
            addIfPresent(lines, (postalCode + " " + city).trim());
        }
        return lines;
    }

    private static void addIfPresent(List<String> lines, String line) {
        if (line != null && !line.trim().isEmpty()) lines.add(line.trim());
    }

    private static String orEmpty(String value) { return value == null ? "" : value; }
}
