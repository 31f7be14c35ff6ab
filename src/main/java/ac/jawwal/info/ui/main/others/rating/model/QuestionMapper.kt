/*
 * Builds a PollsParam submission from rating questions and optional feedback text.
 */
package ac.jawwal.info.ui.main.others.rating.model

object QuestionMapper {
    fun mapQuestionsToPool(questionList: List<Question>?, text: String?): PollsParam {
        val polls = mutableListOf<Poll>()
        // Each question becomes one Poll carrying its starValue; a null list yields empty polls.
        questionList?.forEach { question ->
            val poll = Poll(PollId = question.id, Value = question.starValue)
            polls.add(poll)
        }
        return PollsParam(polls = polls, feedback = text)
    }
}
