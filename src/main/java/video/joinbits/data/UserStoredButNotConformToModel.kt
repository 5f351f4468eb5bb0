/*
 * Error reported to Bugsnag when a stored user entry reads back as null.
 */
package video.joinbits.data

class UserStoredButNotConformToModel : Throwable("User is stored in SharedPrefs but can't be parsed to a valid UserModel")
