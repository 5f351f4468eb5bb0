// Stand-in for Google's libaddressinput (com.google.i18n.addressinput.common), which Maven Central
// doesn't serve: the form options, of which the app uses the default snapshot.
package com.google.i18n.addressinput.common

class FormOptions {
    fun createSnapshot() = Snapshot()

    class Snapshot
}
