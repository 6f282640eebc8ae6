package com.pelvivel.main.weather.service

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.brivotra.settings.tab.FeedBackActivity
import com.service.helperfeedback.HelperFeedbackService

/** Help and feedback is the app's feedback screen; the app's feedback gets no replies to show. */
@Route(path = "/main/helperFeedbackService")
class HelperFeedbackServiceImpl : HelperFeedbackService {
    override fun init(context: Context?) = Unit

    override fun turnToHelperFeedbackPage(context: Context) = context.startActivity(Intent(context, FeedBackActivity::class.java))

    override fun canShowFeedbackReplyDialog(): Boolean = false
}
