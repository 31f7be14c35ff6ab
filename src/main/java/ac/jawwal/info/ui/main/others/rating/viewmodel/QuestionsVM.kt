package ac.jawwal.info.ui.main.others.rating.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.others.rating.model.GetQuestionsResponse
import ac.jawwal.info.ui.main.others.rating.model.PollsParam
import ac.jawwal.info.ui.main.others.rating.model.Question
import ac.jawwal.info.ui.main.others.rating.model.QuestionMapper

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

/**
 * Survey questions ViewModel
 *
 * @property _questions: MutableLiveData<List<Question>>()
 * holds survey questions returned from server
 * @property questions: LiveData<List<Question>>
 *
 * @property _feedback: MutableLiveData<String>()
 * holds feedback message returned from server
 * @property feedback: LiveData<String>
 *
 * @property _canUpdate: MutableLiveData<Boolean>()
 * holds canUpdate flag returned from server
 * @property canUpdate: LiveData<Boolean>
 *
 * @property _submitQuestions: MutableLiveData<String>()
 * holds submit questions message returned from server
 * @property submitQuestions: LiveData<String>
 *
 */
class QuestionsVM(app: Application) : BaseViewModel(app) {

    //region list
    private val _questions = MutableLiveData<List<Question>>()
    val questions: LiveData<List<Question>> = _questions
    //endregion

    //region feedback
    private val _feedback = MutableLiveData<String>()
    val feedback: LiveData<String> = _feedback
    //endregion

    //region canUpdate
    private val _canUpdate = MutableLiveData<Boolean>()
    val canUpdate: LiveData<Boolean> = _canUpdate
    //endregion

    //region submit questions
    private val _submitQuestions = MutableLiveData<String>()
    val submitQuestions: LiveData<String> = _submitQuestions
    //endregion

    //region init:fetch data
    init {
        //call Questions API
        fetchQuestions()
    }
    //endregion

    //region fetch Questions
    /**
     * fetch Questions
     * fetch survey questions from server (api/Poll/GetQuestions),
     * then according to the result we post the value to _questions, _feedback and _canUpdate
     * or report the error
     */
    private fun fetchQuestions() {
        launch {
            setLoading()
            val route = ApiRoute("api/Poll/GetQuestions")
            val result: Result<GetQuestionsResponse?> = try {
                val files = route.files
                // A non-null files map selects a multipart form request, and route params are not
                // sent in that branch.
                val response: Response<GetQuestionsResponse?> = if (files != null) {
                    // multipart request carrying the route files
                    ApiExtension.client.submitForm {
                        this.method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        // The multipart body supplies its own content type with a boundary, so no
                        // JSON Content-Type header is set here.
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    ApiExtension.client.request {
                        this.method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // A body is attached only when the route has params. A GET without params
                        // therefore goes out with no body.
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                // Any exception from building or sending the request becomes an error result, so
                // the when below handles only Success and Error.
                ApiExtension.toErrorResult(e)
            }
            when (result) {
                is Result.Success -> {
                    // Each question is stamped with the response-wide canUpdate flag before the
                    // list is posted, so observers of questions can read it per item. When the
                    // response carries no result, nothing is posted to questions, feedback or
                    // canUpdate.
                    result.response.result?.let { responseData ->
                        responseData.polls.map { question -> question.canUpdate = responseData.canUpdate }
                        _questions.postValue(responseData.polls)
                        // Feedback is posted only when the poll cannot be updated. Otherwise
                        // feedback keeps whatever value it already held, or none.
                        if (!responseData.canUpdate) {
                            _feedback.postValue(responseData.feedback)
                        }
                        _canUpdate.postValue(responseData.canUpdate)
                    }
                }
                is Result.Error -> setError(result.error)
            }
        }
    }
    //endregion

    //region submitQuestions
    /**
     * submitQuestions
     * send survey answers to server
     * @param list: contains questions data with answers
     * @param text: outer data.
     *
     * map questions and outer data to PollsParam using QuestionMapper.mapQuestionsToPool,
     * send it to server (api/Poll/AddPoll),
     * then according to the result we post the message value to _submitQuestions
     * or report the error, and finally stop the loading animation
     */
    fun submitQuestions(list: List<Question>, text: String?) {
        launch {
            setAnimationLoading()
            val param: PollsParam = QuestionMapper.mapQuestionsToPool(list, text)
            // The mapped answers travel as the JSON body of a POST, through the params branch
            // below.
            val route = ApiRoute(path = "api/Poll/AddPoll", method = HttpMethod.Post, params = param)
            val result: Result<String?> = try {
                val files = route.files
                val response: Response<String?> = if (files != null) {
                    // multipart request carrying the route files
                    ApiExtension.client.submitForm {
                        this.method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    ApiExtension.client.request {
                        this.method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            when (result) {
                is Result.Success -> _submitQuestions.postValue(result.response.responseMessage)
                is Result.Error -> setError(result.error)
            }
            // This runs after both the success and error branches, because request exceptions are
            // caught above, so the animation also stops on failure.
            setAnimationLoading(false)
        }
    }
    //endregion


}
