package com.comm.regular.bean

/**
 * What one dialog of [com.comm.regular.DialogHelper] shows.
 *
 * Backgrounds are drawable or colour resource ids, colours are colour resource ids (0 = the
 * layout's own).
 */
class DialogBean {
    var title: String? = null
    var content: String? = null
    var ok: String? = null
    var cancel: String? = null

    /** Words of [content] drawn in the theme colour. */
    var highLightText: Array<String>? = null

    /** Picture above the title (0 = none). */
    var icon: Int = 0

    /** Backdrop behind the dialog, over the whole screen. */
    var bigBackground: Int = 0

    /** Background of the dialog card. */
    var smallBackground: Int = 0

    /** Fade drawn at the bottom of a long consent text (0 = none). */
    var protocalShadowColor: Int = 0
    var okBgColor: Int = 0
    var cancelBgColor: Int = 0
    var titleColor: Int = 0
    var contentColor: Int = 0
    var okColor: Int = 0
    var cancelColor: Int = 0

    /** Colour of the cancel text when [cancelColor] is not set. */
    var cancelNormalColor: Int = 0

    /** Blurs what is behind the dialog. */
    var isBlur: Boolean = false

    /** Permissions a permission dialog asks for when its ok button is tapped. */
    var permissions: Array<String>? = null

    /** The permission can only be changed in the system settings: [permissionTips] is shown. */
    var isSetting: Boolean = false
    var permissionTips: String? = null
}
