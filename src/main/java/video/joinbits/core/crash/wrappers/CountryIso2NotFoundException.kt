/*
 * Plain RuntimeException with no message, cause or fields.
 */
package video.joinbits.core.crash.wrappers

class CountryIso2NotFoundException : RuntimeException()
