package com.comm.regular.bean

/**
 * App-wide texts and colours of the consent and permission dialogs, set once through
 * [com.comm.regular.RegularConfig].
 *
 * Colours are colour resource ids (0 = not set).
 */
class RegularBean {
    /** One line per permission the app asks for, with what it is used for. */
    var permissionInfo: String? = null

    /** Short list of the permissions, e.g. "相册（存储）、GPS". */
    var permissionShort: String? = null

    /** Names of the legal documents as they appear in the consent text, split by "、": policy first, then agreement. */
    var permissionName: String? = null

    /** Colour of highlighted words. */
    var themeColor: Int = 0

    /** Colour of the document links. */
    var normalColor: Int = 0

    /** Colour behind a document link while it is pressed. */
    var pressColor: Int = 0
}
