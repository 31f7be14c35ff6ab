/*
 * Pairs each service kind in this second set with a string key. Keys do not always follow the
 * constant names: Invoices uses invoice, and Customer_Network keeps its capitals.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model

enum class BundleCategoryTypePaltel (val category: String){
Customer_Network ("Customer_Network"), Invoices ("invoice"), FortiNet ("fortiNet") , Shield_Service ("shield_service") , Order_Tracking ("order_tracking"), Performance ("performance"),
Reconnect ("reconnect"), servicesPaltet ("servicesPaltet"), Trouble_Ticket ("trouble_ticket"), Transactions ("transactions"), IctOrders ("ictOrders")
}
