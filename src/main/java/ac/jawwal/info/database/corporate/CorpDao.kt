/*
 * Stores subscriber rows in tbl_subscriber, grouped by accountNumber. updateSubscribers replaces
 * one account's rows in a single transaction. The paging query and the count query use the same
 * filters, so the count shown matches the rows that page in. getSubscribersIDS is a simpler lookup
 * with no paging and fewer filters.
 */
package ac.jawwal.info.database.corporate

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CorpDao {
    /**
     * A row whose primary key already exists is replaced, not kept twice.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSubscribers(items: List<SubscriberEntity>)

    /**
     * Not suspend, so it blocks the calling thread; updateSubscribers calls it from a coroutine.
     */
    @Query("DELETE FROM tbl_subscriber WHERE accountNumber = :accountNumber")
    abstract fun deleteSubscriber(accountNumber: String)

    // Filters that are null are skipped; an empty query matches every subscriber.
    @Query(
        "SELECT * FROM tbl_subscriber WHERE accountNumber = :accountNumber" +
                " AND (:query = '' OR end_user_name LIKE '%' || :query || '%' OR sim_no LIKE '%' || :query || '%')" +
                " AND (:paymentType IS NULL OR paymentType = :paymentType)" +
                " AND (:pkgCode IS NULL OR pkgCode = :pkgCode)" +
                " AND (:lineStatus IS NULL OR lineStatus = :lineStatus)" +
                " AND (:regionId IS NULL OR regionId = :regionId)" +
                " AND (:status IS NULL OR status = :status)"
    )
    /**
     * In the LIKE filter, '%' and '_' typed in query work as wildcards. Example: query "059"
     * matches a name or sim_no that contains "059". status is stored as 0 or 1, so true matches 1.
     */
    abstract fun getSubscribersPagingSource(
        accountNumber: String,
        query: String,
        paymentType: String? = null,
        pkgCode: String? = null,
        lineStatus: String? = null,
        regionId: Int? = null,
        status: Boolean? = null
    ): PagingSource<Int, SubscriberEntity>

    /**
     * This WHERE must stay the same as the paging query, or the count and the list stop matching;
     * the Flow emits again when the table changes.
     */
    @Query(
        "SELECT COUNT(*) FROM tbl_subscriber WHERE accountNumber = :accountNumber" +
                " AND (:query = '' OR end_user_name LIKE '%' || :query || '%' OR sim_no LIKE '%' || :query || '%')" +
                " AND (:paymentType IS NULL OR paymentType = :paymentType)" +
                " AND (:pkgCode IS NULL OR pkgCode = :pkgCode)" +
                " AND (:lineStatus IS NULL OR lineStatus = :lineStatus)" +
                " AND (:regionId IS NULL OR regionId = :regionId)" +
                " AND (:status IS NULL OR status = :status)"
    )
    abstract fun getSubscribersCount(
        accountNumber: String,
        query: String,
        paymentType: String? = null,
        pkgCode: String? = null,
        lineStatus: String? = null,
        regionId: Int? = null,
        status: Boolean? = null
    ): Flow<Int>


    @Query(
        "SELECT * FROM tbl_subscriber WHERE accountNumber = :accountNumber" +
                " AND (:paymentType IS NULL OR paymentType = :paymentType)" +
                " AND (:regionId IS NULL OR regionId = :regionId)"
    )
    /**
     * Filters only by payment type and region and ignores the text query; it blocks and returns
     * the full rows.
     */
    abstract fun getSubscribersIDS(
        accountNumber: String,
        paymentType: String? = null,
        regionId: Int? = null
    ): List<SubscriberEntity>


    /**
     * Delete and insert commit together: if the insert fails, the delete is rolled back, and
     * readers never see the account empty partway through. It is open so Room can override it.
     */
    @Transaction
    open suspend fun updateSubscribers(accountNumber: String, items: List<SubscriberEntity>) {
        deleteSubscriber(accountNumber)
        insertSubscribers(items)
    }
}
