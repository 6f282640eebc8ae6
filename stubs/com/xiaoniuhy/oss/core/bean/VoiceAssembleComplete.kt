// Stand-in for the result bean of the maker's OSS voice SDK (not served): paths of the merged
// section files, null where a section was not built.
package com.xiaoniuhy.oss.core.bean

class VoiceAssembleComplete {
    var firstSection: String? = null
    var secondSection: String? = null
    var thirdSection: String? = null
    var fourthSection: String? = null
}
