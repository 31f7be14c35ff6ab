/*
 * Plain holder whose private mutable fields all start empty, with the strings as "" and the
 * invoices as an empty list.
 */
package com.solvera.gateway.payment.model

class SolveRaArgs (){
    private var language = ""
    private var deviceId = ""
    private var amount = ""
    private var apiKey = ""
    private var invoices: List<String> = emptyList()
}
