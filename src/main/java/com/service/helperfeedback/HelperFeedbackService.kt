package com.service.helperfeedback

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** Help and feedback as the settings panel reaches it through ARouter. */
interface HelperFeedbackService : IProvider {
    fun turnToHelperFeedbackPage(context: Context)

    /** Whether a reply to the user's feedback waits to be read. */
    fun canShowFeedbackReplyDialog(): Boolean
}
