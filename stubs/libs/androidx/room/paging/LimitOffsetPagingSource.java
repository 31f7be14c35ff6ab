// Stand-in for room-paging's LimitOffsetPagingSource (room-paging 2.6.x is not served here; the
// served 2.8.4 needs a newer Room): pages a Room query with LIMIT/OFFSET and reloads when one of
// its tables changes. Only the members that the generated CorpDao_Impl uses.
package androidx.room.paging;

import android.database.Cursor;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.room.CoroutinesRoom;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;

/**
 * Jumping is left at PagingSource's default of false here, while Room's class reports it as
 * supported.
 */
public abstract class LimitOffsetPagingSource<Value> extends PagingSource<Integer, Value> {
    private final RoomSQLiteQuery sourceQuery;
    private final RoomDatabase db;

    protected LimitOffsetPagingSource(RoomSQLiteQuery sourceQuery, RoomDatabase db, String... tables) {
        this.sourceQuery = sourceQuery;
        this.db = db;
        InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tables) {
            @Override
            public void onInvalidated(Set<String> changed) {
                invalidate();
            }
        };
        db.getInvalidationTracker().addWeakObserver(observer);
        registerInvalidatedCallback(() -> {
            db.getInvalidationTracker().removeObserver(observer);
            return kotlin.Unit.INSTANCE;
        });
    }

    protected abstract List<Value> convertRows(Cursor cursor);

    private RoomSQLiteQuery wrap(String sql, int extraArgs) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, sourceQuery.getArgCount() + extraArgs);
        query.copyArgumentsFrom(sourceQuery);
        return query;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object load(LoadParams<Integer> params, Continuation<? super LoadResult<Integer, Value>> continuation) {
        // As Room's own: the queries run on the database's query executor, never on the caller's thread.
        return CoroutinesRoom.execute(db, false, () -> loadPage(params), (Continuation<LoadResult<Integer, Value>>) continuation);
    }

    private LoadResult<Integer, Value> loadPage(LoadParams<Integer> params) {
        int offset = params.getKey() == null ? 0 : params.getKey();
        int limit = params.getLoadSize();
        int count;
        RoomSQLiteQuery countQuery = wrap("SELECT COUNT(*) FROM ( " + sourceQuery.getSql() + " )", 0);
        try (Cursor cursor = db.query(countQuery, null)) {
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            countQuery.release();
        }
        int args = sourceQuery.getArgCount();
        RoomSQLiteQuery pageQuery = wrap("SELECT * FROM ( " + sourceQuery.getSql() + " ) LIMIT ? OFFSET ?", 2);
        pageQuery.bindLong(args + 1, limit);
        pageQuery.bindLong(args + 2, offset);
        List<Value> rows;
        try (Cursor cursor = db.query(pageQuery, null)) {
            rows = convertRows(cursor);
        } finally {
            pageQuery.release();
        }
        // Each load reads loadSize rows starting at its key, whatever the load type, and the
        // previous key is the start of the page before. Room's class instead uses this page's
        // offset as the previous key, and its prepend reads the rows that end there.
        Integer prevKey = offset <= 0 ? null : Math.max(0, offset - limit);
        Integer nextKey = offset + rows.size() >= count ? null : offset + rows.size();
        return new LoadResult.Page<>(rows, prevKey, nextKey, offset, Math.max(0, count - offset - rows.size()));
    }

    @Override
    public Integer getRefreshKey(PagingState<Integer, Value> state) {
        Integer anchor = state.getAnchorPosition();
        return anchor == null ? null : Math.max(0, anchor - state.getConfig().initialLoadSize / 2);
    }
}
