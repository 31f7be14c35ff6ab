/*
 * Retrofit declarations for the payment gateway: a token call, plus create, confirm and cancel
 * calls for both the invoice and recharge flows. Every call except generateToken takes a header
 * map. Each method returns a Call that does nothing until it is executed or enqueued. All
 * responses except the recharge hash are wrapped in GeneralResponse.
 */
package com.solvera.gateway.payment.model

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface SolveRaPaymentAPIsInterface {

    /**
     * This is the only call without a header map. Retrofit resolves paths with a leading slash
     * against the host root, so any path segment in the base URL is dropped.
     */
    @POST("/api/auth/generateToken")
    fun generateToken(
        @Body body: SolveRaGenerateTokenParams
    ): Call<GeneralResponse<String>>


    /**
     * This is the only endpoint whose payload is an Order; the other wrapped responses carry a
     * String.
     */
    @POST("/api/InvoicePayment/CreatePayment")
    fun createInvoicePayment(
        @HeaderMap headerMap: HashMap<String, String>,
        @Body body: SolveRaCreateInvoicePaymentParams
    ): Call<GeneralResponse<Order>>


    @POST("/api/InvoicePayment/ConfirmPayment")
    fun confirmInvoicePayment(
        @HeaderMap headerMap: HashMap<String, String>,
        @Body body: SolveRaPaymentParams
    ): Call<GeneralResponse<String>>

    @POST("/api/InvoicePayment/CancelPayment")
    fun cancelInvoicePayment(
        @HeaderMap headerMap: HashMap<String, String>,
        @Body body: SolveRaCancelParams
    ): Call<GeneralResponse<String>>

    /**
     * The response is a bare String rather than a GeneralResponse.
     */
    @POST("/api/Recharge/CreatePaymentHash")
    fun createRechargePaymentHash(
        @HeaderMap headerMap: HashMap<String, String>,
        @Body body: HashParams
    ): Call<String>

    /**
     * Only this call declares a nullable body; the others are non-null.
     */
    @POST("/api/Recharge/CreatePayment")
    fun createRechargePayment(
        @HeaderMap headerMap: HashMap<String, String>,
        @Body body: SolveRaCreateRechargePaymentParams?
    ): Call<GeneralResponse<String>>

    @POST("/api/Recharge/ConfirmPayment")
    fun confirmRechargePayment(
        @HeaderMap headerMap: HashMap<String, String>,
        @Body body: SolveRaPaymentParams
    ): Call<GeneralResponse<String>>

    @POST("/api/Recharge/CancelPayment")
    fun cancelRechargePayment(
        @HeaderMap headerMap: HashMap<String, String>,
        @Body body: SolveRaCancelParams
    ): Call<GeneralResponse<String>>

}
