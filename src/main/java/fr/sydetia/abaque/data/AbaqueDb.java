/*
 * Declares the four tables and one DAO accessor per area. Room supplies the working class,
 * AbaqueDb_Impl, which AbaqueApp's databaseBuilder opens.
 */
package fr.sydetia.abaque.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/** The app's local database: calculator history, converter favorites and recents, currency rates. */
@Database(entities = {HistoryEntity.class, FavoriteConversion.class, RecentConversion.class, RateEntity.class}, version = 1, exportSchema = false)
public abstract class AbaqueDb extends RoomDatabase {
    public abstract HistoryDao historyDao();

    public abstract ConversionDao conversionDao();

    public abstract RateDao rateDao();
}
