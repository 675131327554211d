/*
 * A Room row for one conversion pair, its last input and usedAt, which ConversionDao lists latest
 * first. ConversionDao's OR REPLACE insert collides on the unique index over the three ids.
 * Recording a pair again therefore swaps in a new row instead of adding one.
 */
package fr.sydetia.abaque.data;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A conversion the user ran lately, with the amount typed; one row per (category, from, to). */
@Entity(tableName = "recent_conversions", indices = {@Index(value = {"categoryId", "fromId", "toId"}, unique = true)})
public final class RecentConversion {
    @PrimaryKey(autoGenerate = true)
    public final long id;
    public final String categoryId;
    public final String fromId;
    public final String toId;
    public final String input;
    public final long usedAt;

    public RecentConversion(long id, String categoryId, String fromId, String toId, String input, long usedAt) {
        this.id = id;
        this.categoryId = categoryId;
        this.fromId = fromId;
        this.toId = toId;
        this.input = input;
        this.usedAt = usedAt;
    }
}
