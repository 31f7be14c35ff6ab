/*
 * Room-style data access for the corporate subscriber table tbl_subscriber, built around one
 * RoomDatabase handle. Subscribers are written through a shared insert-or-replace adapter and
 * deleted per sub account through a reusable prepared statement. Reads come three ways: a paging
 * source and a live count that share the same optional-filter WHERE clause, and a one-shot
 * blocking list with fewer filters. The update method hands control back to the inherited CorpDao
 * logic but wraps it in a transaction. Each nullable filter is bound twice, once for an "IS NULL"
 * test and once for the comparison, so passing null switches that filter off.
 */
package ac.jawwal.info.database.corporate;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class CorpDao_Impl extends CorpDao {
  /**
   * Database every statement, transaction and query in this class runs against; the suspend
   * methods also use it to schedule work through Room's coroutine helpers.
   */
  private final RoomDatabase db;

  /**
   * Shared insert adapter built once in the constructor; Room reuses its compiled statement across
   * calls, so each insert only rebinds values.
   */
  private final EntityInsertionAdapter<SubscriberEntity> insertionAdapterOfSubscriberEntity;

  /**
   * Reusable DELETE statement that must be taken with acquire() and handed back with release()
   * around every use.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteSubscriber;

  /**
   * The adapter and the delete statement only hold their SQL text here; the database compiles them
   * when they are first used.
   */
  public CorpDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfSubscriberEntity = new EntityInsertionAdapter<SubscriberEntity>(db) {
      @Override
      protected String createQuery() {
        // The 19 column names and 19 placeholders must stay in the same order as the bind()
        // indexes below. nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign the key
        // when id is the integer primary key. OR REPLACE makes a row that clashes on a unique key
        // overwrite the existing one instead of failing.
        return "INSERT OR REPLACE INTO `tbl_subscriber` (`id`,`sub_account_number`,`account_name`,`account_number`,`account_type`,`classification`,`msisdn`,`offering_name`,`offering_number`,`status`,`statusId`,`payment_type_id`,`payment_type`,`rate_plan_external_id`,`region`,`subscription_id`,`subscription_status`,`end_user_name`,`sim_no`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SubscriberEntity entity) {
        // id is a primitive and is bound as is; a new entity with id 0 becomes NULL through the
        // nullif in the SQL.
        statement.bindLong(1, entity.getId());
        // Every nullable String column follows this pattern: a null getter result binds SQL NULL,
        // anything else binds the text at the column's fixed index.
        if (entity.getSubAccountNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSubAccountNumber());
        }
        if (entity.getAccountName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAccountName());
        }
        if (entity.getAccountNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAccountNumber());
        }
        if (entity.getAccountType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAccountType());
        }
        if (entity.getClassification() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getClassification());
        }
        if (entity.getMsisdn() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMsisdn());
        }
        if (entity.getOfferingName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getOfferingName());
        }
        if (entity.getOfferingNumber() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOfferingNumber());
        }
        final int _tmp;
        // The boolean status is stored as an integer, true as 1 and false as 0; the readers below
        // turn any non-zero value back into true, and the filters bind 1 or 0 to match.
        _tmp = entity.getStatus() ? 1 : 0;
        statement.bindLong(10, _tmp);
        // statusId and paymentTypeId are primitives, so they are always bound as numbers and never
        // as NULL.
        statement.bindLong(11, entity.getStatusId());
        statement.bindLong(12, entity.getPaymentTypeId());
        if (entity.getPaymentType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPaymentType());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getExternalId());
        }
        // region is a primitive int and is bound at index 15, between the two external-id and
        // subscription-id strings, matching the column list.
        statement.bindLong(15, entity.getRegion());
        if (entity.getSubscriptionId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSubscriptionId());
        }
        if (entity.getSubscriptionStatus() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getSubscriptionStatus());
        }
        if (entity.getEndUserName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getEndUserName());
        }
        if (entity.getSimNo() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getSimNo());
        }
      }
    };
    // One shared statement for deleteSubscriber. Because it is shared, a second caller gets a new
    // statement while the first one is still holding it.
    this.preparedStmtOfDeleteSubscriber = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_subscriber WHERE sub_account_number = ?";
        return _query;
      }
    };
  }

  /**
   * Suspend entry point: CoroutinesRoom.execute runs the Callable on Room's transaction executor
   * and resumes $completion with Unit when it finishes. An empty list leaves the table unchanged.
   */
  @Override
  public Object insertSubscribers(final List<SubscriberEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the whole list land as one unit: if any row fails,
        // endTransaction runs without setTransactionSuccessful and nothing from this call is kept.
        db.beginTransaction();
        try {
          insertionAdapterOfSubscriberEntity.insert(items);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The work is done by the implementation inherited from CorpDao; this override only places it
   * inside withTransaction, so every database call it makes commits or rolls back together.
   */
  @Override
  public Object updateSubscribers(final String accountNumber, final List<SubscriberEntity> items,
      final Continuation<? super Unit> $completion) {
    // __cont is the continuation Room supplies inside the transaction; passing it on keeps the
    // inherited suspend call in the same coroutine, and so in the same transaction.
    return RoomDatabaseKt.withTransaction(db, __cont -> {
      return super.updateSubscribers(accountNumber,items,__cont);
    }, $completion);
  }

  /**
   * Blocking delete of every row whose sub_account_number equals accountNumber, run on the calling
   * thread.
   */
  @Override
  public void deleteSubscriber(final String accountNumber) {
    // Room check that this blocking call is not made inside an active suspending transaction; it
    // throws in that case.
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteSubscriber.acquire();
    int _argIndex = 1;
    // A null accountNumber binds NULL, and "sub_account_number = NULL" is never true in SQL, so
    // the delete then removes no rows.
    if (accountNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountNumber);
    }
    // The outer try makes sure the shared statement is released even if the delete or the commit
    // throws, so later callers can reuse it.
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      preparedStmtOfDeleteSubscriber.release(_stmt);
    }
  }

  /**
   * Paged, filtered read for one sub account. Each filter argument may be null to mean "no
   * filter". Only accountNumber has no null escape: a null there matches no rows.
   */
  @Override
  public PagingSource<Integer, SubscriberEntity> getSubscribersPagingSource(final String accountNumber,
      final String query, final String paymentType, final String pkgCode, final String lineStatus,
      final Integer regionId, final Boolean status) {
    // Every optional filter uses "(? IS NULL OR column = ?)", so each value is bound twice.
    // Example: paymentType null binds NULL at 5 and 6, the first test is true, and every payment
    // type passes. The search text appears three times: one null test and one LIKE on msisdn and
    // one on sim_no. A query of "059" becomes the pattern '%059%' and matches either column when
    // it contains those digits anywhere.
    final String _sql = "SELECT * FROM tbl_subscriber \n"
            + "           WHERE sub_account_number = ?  \n"
            + "           AND (\n"
            + "                 ? IS NULL OR (\n"
            + "                   msisdn LIKE '%' || ? || '%' OR \n"
            + "                    sim_no LIKE '%' || ? || '%'\n"
            + "                )\n"
            + "             )\n"
            + "           AND (? IS NULL OR payment_type_id = ?)\n"
            + "           AND (? IS NULL OR offering_number = ?)\n"
            + "           AND (? IS NULL OR subscription_status = ?)\n"
            + "           AND (? IS NULL OR region = ?)\n"
            + "           AND (? IS NULL OR status = ?) ";
    // The 14 here must equal the number of ? placeholders in _sql; adding or removing a filter
    // means changing this count and every _argIndex below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 14);
    int _argIndex = 1;
    if (accountNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountNumber);
    }
    // Indexes 2, 3 and 4 all get the same search text: 2 feeds the IS NULL test, 3 the msisdn LIKE
    // and 4 the sim_no LIKE.
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // From here on each filter takes two consecutive indexes, paymentType at 5 and 6, pkgCode at 7
    // and 8, lineStatus at 9 and 10, regionId at 11 and 12, status at 13 and 14.
    _argIndex = 5;
    if (paymentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentType);
    }
    _argIndex = 6;
    if (paymentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentType);
    }
    _argIndex = 7;
    if (pkgCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pkgCode);
    }
    _argIndex = 8;
    if (pkgCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pkgCode);
    }
    _argIndex = 9;
    if (lineStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lineStatus);
    }
    _argIndex = 10;
    if (lineStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lineStatus);
    }
    _argIndex = 11;
    if (regionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, regionId);
    }
    _argIndex = 12;
    if (regionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, regionId);
    }
    // The Boolean status is mapped to 1, 0 or null so that it compares against the stored integer;
    // null keeps the filter off.
    _argIndex = 13;
    final Integer _tmp;
    if (status == null) {
      _tmp = null;
    } else {
      _tmp = status ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 14;
    final Integer _tmp_1;
    if (status == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = status ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // LimitOffsetPagingSource runs the bound statement one page at a time with LIMIT and OFFSET,
    // and treats the source as stale when tbl_subscriber changes, so the pager reloads after
    // inserts or deletes.
    return new LimitOffsetPagingSource<SubscriberEntity>(_statement, db, "tbl_subscriber") {
      @Override
      protected List<SubscriberEntity> convertRows(final Cursor cursor) {
        // Column positions are looked up by name once per page, not per row; getColumnIndexOrThrow
        // throws if the table no longer has that column.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfSubAccountNumber = CursorUtil.getColumnIndexOrThrow(cursor, "sub_account_number");
        final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(cursor, "account_name");
        final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
        final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(cursor, "account_type");
        final int _cursorIndexOfClassification = CursorUtil.getColumnIndexOrThrow(cursor, "classification");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(cursor, "msisdn");
        final int _cursorIndexOfOfferingName = CursorUtil.getColumnIndexOrThrow(cursor, "offering_name");
        final int _cursorIndexOfOfferingNumber = CursorUtil.getColumnIndexOrThrow(cursor, "offering_number");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(cursor, "statusId");
        final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(cursor, "payment_type_id");
        final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(cursor, "payment_type");
        final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(cursor, "rate_plan_external_id");
        final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(cursor, "region");
        final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(cursor, "subscription_id");
        final int _cursorIndexOfSubscriptionStatus = CursorUtil.getColumnIndexOrThrow(cursor, "subscription_status");
        final int _cursorIndexOfEndUserName = CursorUtil.getColumnIndexOrThrow(cursor, "end_user_name");
        final int _cursorIndexOfSimNo = CursorUtil.getColumnIndexOrThrow(cursor, "sim_no");
        // The list is sized to the page's row count, so one page fills it without resizing.
        final List<SubscriberEntity> _result = new ArrayList<SubscriberEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final SubscriberEntity _item;
          final int _tmpId;
          // id, statusId, payment_type_id and region are read with getInt and no null check
          // because the entity holds them as primitives.
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final String _tmpSubAccountNumber;
          if (cursor.isNull(_cursorIndexOfSubAccountNumber)) {
            _tmpSubAccountNumber = null;
          } else {
            _tmpSubAccountNumber = cursor.getString(_cursorIndexOfSubAccountNumber);
          }
          final String _tmpAccountName;
          if (cursor.isNull(_cursorIndexOfAccountName)) {
            _tmpAccountName = null;
          } else {
            _tmpAccountName = cursor.getString(_cursorIndexOfAccountName);
          }
          final String _tmpAccountNumber;
          if (cursor.isNull(_cursorIndexOfAccountNumber)) {
            _tmpAccountNumber = null;
          } else {
            _tmpAccountNumber = cursor.getString(_cursorIndexOfAccountNumber);
          }
          final String _tmpAccountType;
          if (cursor.isNull(_cursorIndexOfAccountType)) {
            _tmpAccountType = null;
          } else {
            _tmpAccountType = cursor.getString(_cursorIndexOfAccountType);
          }
          final String _tmpClassification;
          if (cursor.isNull(_cursorIndexOfClassification)) {
            _tmpClassification = null;
          } else {
            _tmpClassification = cursor.getString(_cursorIndexOfClassification);
          }
          final String _tmpMsisdn;
          if (cursor.isNull(_cursorIndexOfMsisdn)) {
            _tmpMsisdn = null;
          } else {
            _tmpMsisdn = cursor.getString(_cursorIndexOfMsisdn);
          }
          final String _tmpOfferingName;
          if (cursor.isNull(_cursorIndexOfOfferingName)) {
            _tmpOfferingName = null;
          } else {
            _tmpOfferingName = cursor.getString(_cursorIndexOfOfferingName);
          }
          final String _tmpOfferingNumber;
          if (cursor.isNull(_cursorIndexOfOfferingNumber)) {
            _tmpOfferingNumber = null;
          } else {
            _tmpOfferingNumber = cursor.getString(_cursorIndexOfOfferingNumber);
          }
          final boolean _tmpStatus;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfStatus);
          // Any non-zero stored value reads back as true, matching the 1 or 0 written by the
          // insert adapter.
          _tmpStatus = _tmp_2 != 0;
          final int _tmpStatusId;
          _tmpStatusId = cursor.getInt(_cursorIndexOfStatusId);
          final int _tmpPaymentTypeId;
          _tmpPaymentTypeId = cursor.getInt(_cursorIndexOfPaymentTypeId);
          final String _tmpPaymentType;
          if (cursor.isNull(_cursorIndexOfPaymentType)) {
            _tmpPaymentType = null;
          } else {
            _tmpPaymentType = cursor.getString(_cursorIndexOfPaymentType);
          }
          final String _tmpExternalId;
          if (cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpExternalId = null;
          } else {
            _tmpExternalId = cursor.getString(_cursorIndexOfExternalId);
          }
          final int _tmpRegion;
          _tmpRegion = cursor.getInt(_cursorIndexOfRegion);
          final String _tmpSubscriptionId;
          if (cursor.isNull(_cursorIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null;
          } else {
            _tmpSubscriptionId = cursor.getString(_cursorIndexOfSubscriptionId);
          }
          final String _tmpSubscriptionStatus;
          if (cursor.isNull(_cursorIndexOfSubscriptionStatus)) {
            _tmpSubscriptionStatus = null;
          } else {
            _tmpSubscriptionStatus = cursor.getString(_cursorIndexOfSubscriptionStatus);
          }
          final String _tmpEndUserName;
          if (cursor.isNull(_cursorIndexOfEndUserName)) {
            _tmpEndUserName = null;
          } else {
            _tmpEndUserName = cursor.getString(_cursorIndexOfEndUserName);
          }
          final String _tmpSimNo;
          if (cursor.isNull(_cursorIndexOfSimNo)) {
            _tmpSimNo = null;
          } else {
            _tmpSimNo = cursor.getString(_cursorIndexOfSimNo);
          }
          // The arguments follow the SubscriberEntity constructor's parameter order, which is the
          // same order as the insert column list; reordering either side would put values into the
          // wrong fields.
          _item = new SubscriberEntity(_tmpId,_tmpSubAccountNumber,_tmpAccountName,_tmpAccountNumber,_tmpAccountType,_tmpClassification,_tmpMsisdn,_tmpOfferingName,_tmpOfferingNumber,_tmpStatus,_tmpStatusId,_tmpPaymentTypeId,_tmpPaymentType,_tmpExternalId,_tmpRegion,_tmpSubscriptionId,_tmpSubscriptionStatus,_tmpEndUserName,_tmpSimNo);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Live count that uses the same filters as the paging source. The Flow emits a fresh count each
   * time tbl_subscriber changes, so a UI total can stay in step with the paged list.
   */
  @Override
  public Flow<Integer> getSubscribersCount(final String accountNumber, final String query,
      final String paymentType, final String pkgCode, final String lineStatus, final Integer regionId,
      final Boolean status) {
    // As in the paging query, the search text is matched against msisdn and sim_no. The sim_no
    // pattern reuses argument 3 through ?3, so this query takes 13 arguments.
    final String _sql = "SELECT COUNT(*) FROM tbl_subscriber \n"
            + "           WHERE sub_account_number = ?  \n"
            + "           AND (? IS NULL OR (msisdn LIKE '%' || ? || '%' OR sim_no LIKE '%' || ?3 || '%'))\n"
            + "           AND (? IS NULL OR payment_type_id = ?)\n"
            + "           AND (? IS NULL OR offering_number = ?)\n"
            + "           AND (? IS NULL OR subscription_status = ?)\n"
            + "           AND (? IS NULL OR region = ?)\n"
            + "            AND (? IS NULL OR status = ?)\n"
            + "           ";
    // 13 arguments, one fewer than the paging query. Every filter index therefore sits one lower
    // than there: paymentType at 4 and 5, pkgCode at 6 and 7, lineStatus at 8 and 9, regionId at
    // 10 and 11, status at 12 and 13.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 13);
    int _argIndex = 1;
    if (accountNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountNumber);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 4;
    if (paymentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentType);
    }
    _argIndex = 5;
    if (paymentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentType);
    }
    _argIndex = 6;
    if (pkgCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pkgCode);
    }
    _argIndex = 7;
    if (pkgCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pkgCode);
    }
    _argIndex = 8;
    if (lineStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lineStatus);
    }
    _argIndex = 9;
    if (lineStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lineStatus);
    }
    _argIndex = 10;
    if (regionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, regionId);
    }
    _argIndex = 11;
    if (regionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, regionId);
    }
    // Same Boolean-to-1/0/null mapping as in the paging query, so the count and the list always
    // agree on the status filter.
    _argIndex = 12;
    final Integer _tmp;
    if (status == null) {
      _tmp = null;
    } else {
      _tmp = status ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 13;
    final Integer _tmp_1;
    if (status == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = status ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // createFlow with inTransaction false runs the Callable once on collection and again whenever
    // Room reports tbl_subscriber as invalidated. The bound _statement is reused on every run.
    return CoroutinesRoom.createFlow(db, false, new String[] {"tbl_subscriber"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Each emission opens a new cursor over the same bound statement; the statement is not
        // released here because later emissions still need it.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one non-null row, so in practice _result is the count,
          // for example 0 when no subscriber matches. The null branches only apply if the cursor
          // came back empty.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run so that repeated emissions do not leave cursors
          // open.
          _cursor.close();
        }
      }

      // The shared RoomSQLiteQuery is returned to Room's pool only when this Callable is garbage
      // collected, since the flow may query it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking, one-shot read of full entity rows for a sub account. It filters only on payment type
   * and region, each skipped when null; there is no search text or status filter.
   */
  @Override
  public List<SubscriberEntity> getSubscribersIDS(final String accountNumber, final String paymentType,
      final Integer regionId) {
    final String _sql = "SELECT * FROM tbl_subscriber \n"
            + "           WHERE sub_account_number = ?  \n"
            + "           AND (? IS NULL OR payment_type_id = ?) \n"
            + "           AND (? IS NULL OR region = ?)";
    // Five placeholders: accountNumber at 1, paymentType twice at 2 and 3, regionId twice at 4 and
    // 5.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (accountNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountNumber);
    }
    _argIndex = 2;
    if (paymentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentType);
    }
    _argIndex = 3;
    if (paymentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentType);
    }
    _argIndex = 4;
    if (regionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, regionId);
    }
    _argIndex = 5;
    if (regionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, regionId);
    }
    // Same Room guard as in deleteSubscriber. The query runs synchronously on the caller's thread
    // once the check passes.
    db.assertNotSuspendingTransaction();
    // Passing false for cancellation and null for the signal gives a plain, uncancellable query.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_account_number");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
      final int _cursorIndexOfClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "classification");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfOfferingName = CursorUtil.getColumnIndexOrThrow(_cursor, "offering_name");
      final int _cursorIndexOfOfferingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "offering_number");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
      final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type_id");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_plan_external_id");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
      final int _cursorIndexOfSubscriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_status");
      final int _cursorIndexOfEndUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "end_user_name");
      final int _cursorIndexOfSimNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sim_no");
      // The list is sized to the cursor's row count, so an empty result returns an empty list, not
      // null.
      final List<SubscriberEntity> _result = new ArrayList<SubscriberEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubscriberEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSubAccountNumber;
        if (_cursor.isNull(_cursorIndexOfSubAccountNumber)) {
          _tmpSubAccountNumber = null;
        } else {
          _tmpSubAccountNumber = _cursor.getString(_cursorIndexOfSubAccountNumber);
        }
        final String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        final String _tmpAccountType;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmpAccountType = null;
        } else {
          _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        }
        final String _tmpClassification;
        if (_cursor.isNull(_cursorIndexOfClassification)) {
          _tmpClassification = null;
        } else {
          _tmpClassification = _cursor.getString(_cursorIndexOfClassification);
        }
        final String _tmpMsisdn;
        if (_cursor.isNull(_cursorIndexOfMsisdn)) {
          _tmpMsisdn = null;
        } else {
          _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
        }
        final String _tmpOfferingName;
        if (_cursor.isNull(_cursorIndexOfOfferingName)) {
          _tmpOfferingName = null;
        } else {
          _tmpOfferingName = _cursor.getString(_cursorIndexOfOfferingName);
        }
        final String _tmpOfferingNumber;
        if (_cursor.isNull(_cursorIndexOfOfferingNumber)) {
          _tmpOfferingNumber = null;
        } else {
          _tmpOfferingNumber = _cursor.getString(_cursorIndexOfOfferingNumber);
        }
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        // The stored integer becomes a boolean exactly as in the paging reader: 0 is false,
        // anything else is true.
        _tmpStatus = _tmp != 0;
        final int _tmpStatusId;
        _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
        final int _tmpPaymentTypeId;
        _tmpPaymentTypeId = _cursor.getInt(_cursorIndexOfPaymentTypeId);
        final String _tmpPaymentType;
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmpPaymentType = null;
        } else {
          _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
        }
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        final int _tmpRegion;
        _tmpRegion = _cursor.getInt(_cursorIndexOfRegion);
        final String _tmpSubscriptionId;
        if (_cursor.isNull(_cursorIndexOfSubscriptionId)) {
          _tmpSubscriptionId = null;
        } else {
          _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
        }
        final String _tmpSubscriptionStatus;
        if (_cursor.isNull(_cursorIndexOfSubscriptionStatus)) {
          _tmpSubscriptionStatus = null;
        } else {
          _tmpSubscriptionStatus = _cursor.getString(_cursorIndexOfSubscriptionStatus);
        }
        final String _tmpEndUserName;
        if (_cursor.isNull(_cursorIndexOfEndUserName)) {
          _tmpEndUserName = null;
        } else {
          _tmpEndUserName = _cursor.getString(_cursorIndexOfEndUserName);
        }
        final String _tmpSimNo;
        if (_cursor.isNull(_cursorIndexOfSimNo)) {
          _tmpSimNo = null;
        } else {
          _tmpSimNo = _cursor.getString(_cursorIndexOfSimNo);
        }
        // The field order here matches the paging reader and the insert column list.
        _item = new SubscriberEntity(_tmpId,_tmpSubAccountNumber,_tmpAccountName,_tmpAccountNumber,_tmpAccountType,_tmpClassification,_tmpMsisdn,_tmpOfferingName,_tmpOfferingNumber,_tmpStatus,_tmpStatusId,_tmpPaymentTypeId,_tmpPaymentType,_tmpExternalId,_tmpRegion,_tmpSubscriptionId,_tmpSubscriptionStatus,_tmpEndUserName,_tmpSimNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Unlike the flow, this statement serves a single query, so both the cursor and the pooled
      // statement are released as soon as reading ends, including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room asks for the type converters this DAO depends on; the list is empty because every column
   * is read and written inline as text, an int or a 1/0 boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
