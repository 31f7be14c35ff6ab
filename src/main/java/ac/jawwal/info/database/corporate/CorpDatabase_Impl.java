/*
 * Builds the Room database for a single table, tbl_subscriber, and hands out its one DAO.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create or drop that table and
 * pass create, open and destructive-migration events on to the registered RoomDatabase callbacks;
 * the helper itself comes from the configured factory. The invalidation tracker watches
 * tbl_subscriber, clearAllTables empties it inside a transaction, and corpDao lazily creates one
 * CorpDao_Impl shared by all callers. Type converters are whatever CorpDao_Impl reports; the
 * auto-migration spec set and migration list are empty.
 */
package ac.jawwal.info.database.corporate;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CorpDatabase_Impl extends CorpDatabase {
  // Volatile so the unlocked first check in corpDao sees an instance fully published by another
  // thread.
  private volatile CorpDao _corpDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 6 is the schema version Room compares with the file's stored version to choose between
    // create, migrate or destructive drop; the two hash strings after the delegate are the
    // identity hashes Room checks against room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column names, types and NOT NULL constraints must stay in step with what CorpDao_Impl
        // reads and writes; SQLite fills id when an insert supplies none.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_subscriber` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sub_account_number` TEXT NOT NULL, `account_name` TEXT NOT NULL, `account_number` TEXT NOT NULL, `account_type` TEXT NOT NULL, `classification` TEXT NOT NULL, `msisdn` TEXT NOT NULL, `offering_name` TEXT NOT NULL, `offering_number` TEXT NOT NULL, `status` INTEGER NOT NULL, `statusId` INTEGER NOT NULL, `payment_type_id` INTEGER NOT NULL, `payment_type` TEXT NOT NULL, `rate_plan_external_id` TEXT NOT NULL, `region` INTEGER NOT NULL, `subscription_id` TEXT NOT NULL, `subscription_status` TEXT NOT NULL, `end_user_name` TEXT NOT NULL, `sim_no` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into a fixed row, and INSERT OR REPLACE keeps that table to one
        // row, so the next open can detect a changed schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c0a3d1e8b7f42a6c9e1d0b3a4f6e2c7')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tbl_subscriber`");
        // Reads mCallbacks once into a local so the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the handle and sets up the invalidation tracker before user callbacks run, so
        // their onOpen can already query through this database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Room's standard pre-migration step; it removes FTS sync triggers before any migration
        // touches tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Returns a valid result without querying db, so opening continues past schema validation.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c0a3d1e8b7f42a6c9e1d0b3a4f6e2c7", "0b9e6f1c2d3a4e5f60718293a4b5c6d7");
    // The file name comes from config.name; the callback built above decides create, upgrade and
    // open behaviour.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, leaving
    // tbl_subscriber as the only watched table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_subscriber");
  }

  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless the configuration allows it, since the delete,
    // checkpoint and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_subscriber`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally so WAL content is checkpointed even if the delete failed; VACUUM runs only
      // outside a transaction because SQLite rejects it inside one, as happens when this is called
      // within an outer transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO class so Room can verify that each converter CorpDao_Impl requires was supplied
    // in the configuration.
    _typeConvertersMap.put(CorpDao.class, CorpDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CorpDao corpDao() {
    // Double-checked locking: once set, callers skip the lock; the second check inside the lock
    // makes two racing threads end up with the same instance.
    if (_corpDao != null) {
      return _corpDao;
    } else {
      synchronized(this) {
        if(_corpDao == null) {
          _corpDao = new CorpDao_Impl(this);
        }
        return _corpDao;
      }
    }
  }
}
