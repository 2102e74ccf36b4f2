package app.information

import feedback.FeedbackViewModel

/** The feedback screen's submit: sends [text] through [viewModel]'s send request. */
class SubmitFeedbackAction(
    private val viewModel: FeedbackViewModel,
    private val text: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.sendRequest.sendRequest(text)
    }
}
