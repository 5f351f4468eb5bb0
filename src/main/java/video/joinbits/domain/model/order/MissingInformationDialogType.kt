/*
 * Names the two kinds of missing information a dialog can report.
 */
package video.joinbits.domain.model.order

enum class MissingInformationDialogType {
    PAYMENT,
    ADDRESS,
}
