/*
 * Opens one Room database per process, holding only the subscriber table at version 6. Listed
 * migrations bring older files up to date by adding columns.
 */
package ac.jawwal.info.database.corporate

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val DATABASE_NAME = "corporate-db"

@Database(
    entities = [SubscriberEntity::class],
    version = 6
)
abstract class CorpDatabase : RoomDatabase() {
    abstract fun corpDao(): CorpDao

    companion object {

        /**
         * Volatile makes a newly built instance visible to other threads. The second check inside
         * synchronized stops two threads from each building one.
         */
        @Volatile
        private var instance: CorpDatabase? = null

        fun getInstance(context: Context): CorpDatabase = instance ?: synchronized(this) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        /**
         * Goes straight from version 1 to 4. Existing rows get 0 for both new NOT NULL columns.
         */
        private val MIGRATION_1_4 = object : Migration(1, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE tbl_subscriber ADD COLUMN statusId INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE tbl_subscriber ADD COLUMN status INTEGER NOT NULL DEFAULT 0")
            }
        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get an empty name. They still match an empty query, but not a name
                // search.
                database.execSQL("ALTER TABLE tbl_subscriber ADD COLUMN end_user_name TEXT NOT NULL DEFAULT ''")
            }
        }
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE tbl_subscriber ADD COLUMN sim_no TEXT NOT NULL DEFAULT ''")
            }
        }
        private fun buildDatabase(context: Context) = Room.databaseBuilder(
            context, CorpDatabase::class.java, DATABASE_NAME
        )
            .addMigrations(MIGRATION_1_4,MIGRATION_4_5,MIGRATION_5_6)
            .build()


    }
}
