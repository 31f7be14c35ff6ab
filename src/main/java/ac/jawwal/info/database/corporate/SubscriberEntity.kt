/*
 * Maps subscriber records to the Room table tbl_subscriber, where each constructor property
 * becomes a column and every property has a default value.
 */
package ac.jawwal.info.database.corporate

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id left at its default 0 counts as unset, so Room assigns a new key on
 * insert. Properties without ColumnInfo, such as msisdn and statusId, take their property names as
 * column names, while externalId is stored as rate_plan_external_id.
 */
@Entity(tableName = "tbl_subscriber")
data class SubscriberEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name = "sub_account_number") var subAccountNumber: String = "",
    @ColumnInfo(name = "account_name") var accountName: String = "",
    @ColumnInfo(name = "account_number") var accountNumber: String = "",
    @ColumnInfo(name = "account_type") var accountType: String = "",
    var classification: String = "",
    var msisdn: String = "",
    @ColumnInfo(name = "offering_name") var offeringName: String = "",
    @ColumnInfo(name = "offering_number") var offeringNumber: String = "",
    var status: Boolean = false,
    var statusId: Int = 0,
    @ColumnInfo(name = "payment_type_id") var paymentTypeId: Int = -1,
    @ColumnInfo(name = "payment_type") var paymentType: String = "",
    @ColumnInfo(name = "rate_plan_external_id") var externalId: String = "",
    var region: Int = 0,
    @ColumnInfo(name = "subscription_id") var subscriptionId: String = "",
    @ColumnInfo(name = "subscription_status") var subscriptionStatus: String = "",
    @ColumnInfo(name = "end_user_name") var endUserName: String = "",
    @ColumnInfo(name = "sim_no") var simNo: String = "",
)
