// Stand-in for Google's libaddressinput (not served by Maven Central): formatting options, of
// which the app uses only the default snapshot.
package com.google.i18n.addressinput.common;

public final class FormOptions {
    public Snapshot createSnapshot() { return new Snapshot(); }

    public static final class Snapshot {
        Snapshot() {}
    }
}
