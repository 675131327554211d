/*
 * Links AbaqueDb to Room's runtime. createOpenDelegate hands Room an AbaqueDbOpenDelegate. The
 * invalidation tracker watches the four tables that the DAOs' observed queries name, and
 * clearAllTables empties the same four. Each DAO is created lazily, once per database instance.
 */
package fr.sydetia.abaque.data;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;

import unnamed.AbaqueDbOpenDelegate;

/** AbaqueDb as Room generates it; Room.databaseBuilder finds this class by its name. */
public final class AbaqueDb_Impl extends AbaqueDb {
    private volatile HistoryDao _historyDao;
    private volatile ConversionDao _conversionDao;
    private volatile RateDao _rateDao;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new AbaqueDbOpenDelegate(this);
    }

    /** Lets the open delegate, which lives outside this package, start the invalidation tracker. */
    public void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views. Every table is listed, so a write
        // to any of them can invalidate the flows that watch it.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "history", "favorite_conversions", "recent_conversions", "rates");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "history", "favorite_conversions", "recent_conversions", "rates");
    }

    @Override
    public HistoryDao historyDao() {
        // The volatile read skips the lock once the DAO exists. The second check, inside the lock,
        // stops two threads from each creating one. conversionDao and rateDao follow the same
        // pattern.
        if (_historyDao != null) {
            return _historyDao;
        }
        synchronized (this) {
            if (_historyDao == null) {
                _historyDao = new HistoryDao(this);
            }
            return _historyDao;
        }
    }

    @Override
    public ConversionDao conversionDao() {
        if (_conversionDao != null) {
            return _conversionDao;
        }
        synchronized (this) {
            if (_conversionDao == null) {
                _conversionDao = new ConversionDao(this);
            }
            return _conversionDao;
        }
    }

    @Override
    public RateDao rateDao() {
        if (_rateDao != null) {
            return _rateDao;
        }
        synchronized (this) {
            if (_rateDao == null) {
                _rateDao = new RateDao(this);
            }
            return _rateDao;
        }
    }
}
