/*
 * A Room row for one starred conversion: the category, the from and to ids, and createdAt, which
 * ConversionDao sorts on, newest first. Its unique index over the three ids is what
 * ConversionDao's OR IGNORE insert collides on.
 */
package fr.sydetia.abaque.data;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A converter pair the user starred; one row per (category, from, to). */
@Entity(tableName = "favorite_conversions", indices = {@Index(value = {"categoryId", "fromId", "toId"}, unique = true)})
public final class FavoriteConversion {
    @PrimaryKey(autoGenerate = true)
    public final long id;
    public final String categoryId;
    public final String fromId;
    public final String toId;
    public final long createdAt;

    public FavoriteConversion(long id, String categoryId, String fromId, String toId, long createdAt) {
        this.id = id;
        this.categoryId = categoryId;
        this.fromId = fromId;
        this.toId = toId;
        this.createdAt = createdAt;
    }
}
