/*
 * Declares Retrofit endpoints for recharge and invoice card payments, token generation and a video
 * chat token. Each method returns an unexecuted Call that the caller must enqueue or execute.
 * Every method except generateToken takes a HeaderMap, so headers are supplied per request.
 */
package ac.jawwal.info.ui.program.recharge.viewmodel

import ac.jawwal.info.ui.main.others.video_chat.model.VideoChatResponse
import ac.jawwal.info.ui.payment.card.model.CardsPaymentInvoicePaymentParams
import ac.jawwal.info.ui.payment.card.model.CreateCardsPaymentResult
import ac.jawwal.info.ui.payment.card.model.CyberSourceCreateRechargePaymentParams
import ac.jawwal.info.ui.payment.card.model.GeneralResponse

import com.solvera.gateway.payment.model.SolveRaGenerateTokenParams

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface PaymentAPIsInterface {

    @POST("/api/auth/generateToken")
    fun generateToken(
        @Body solveRaGenerateTokenParams: SolveRaGenerateTokenParams
    ): Call<GeneralResponse<String>>

    /**
     * Paths that start with "/" resolve from the host root and drop any path segment of the base
     * URL. The paths of createCardPaymentInvoices and generateVideoChatToken have no leading
     * slash, so they are appended to the base URL's path.
     */
    @POST("/api/Recharge/CreateCardsPayment")
    fun createRechargePayment(
        @HeaderMap headersParams: HashMap<String, String>,
        @Body cyberSourcePaymentParams: CyberSourceCreateRechargePaymentParams
    ): Call<GeneralResponse<List<CreateCardsPaymentResult>>>

    @POST("api/InvoicePayment/CreateCardsPayment")
    fun createCardPaymentInvoices(
        @HeaderMap headersParams: HashMap<String, String>,
        @Body cardsPaymentInvoicePaymentParams: CardsPaymentInvoicePaymentParams
    ): Call<GeneralResponse<List<CreateCardsPaymentResult>>>

    /**
     * Sends an explicit accept header along with the header map and returns the raw ResponseBody
     * without decoding it, so the caller must read and close it.
     */
    @POST("/CardsPayment/CreatePayment")
    fun likeRequest(
        @Header("accept") Cards: String,
        @HeaderMap headersParams: HashMap<String, String>,
        @Body cyberSourcePaymentParams: Array<CreateCardsPaymentResult>
    ): Call<ResponseBody>

    /**
     * The query string is fixed in the annotation, so every call sends the same query values and
     * only the headers and body vary.
     */
    @POST("PaltelVideoChat/generatetokens?operation=getClientConnectInfoJawwal&logedUserName=0590000000&accountUserName=Test User")
    fun generateVideoChatToken(
        @HeaderMap headersParams: HashMap<String, String>,
        @Body params: CardsPaymentInvoicePaymentParams
    ): Call<GeneralResponse<VideoChatResponse>>


}
