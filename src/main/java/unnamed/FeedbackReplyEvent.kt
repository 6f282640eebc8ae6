package unnamed

/** A reply to the user's feedback has been read, posted on AndroidEventBus. */
class FeedbackReplyEvent
