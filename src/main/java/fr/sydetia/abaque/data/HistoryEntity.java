/*
 * Holds one row of the Room table history per stored calculation; every field is final and set
 * only through the constructor, whose parameter names match the field names, which is how Room
 * fills them when it reads rows.
 */
package fr.sydetia.abaque.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A calculation in the calculator's history; id 0 lets the database pick one on insert. */
@Entity(tableName = "history")
public final class HistoryEntity {
    @PrimaryKey(autoGenerate = true)
    public final long id;
    public final String expression;
    public final String result;
    public final String resultPlain;
    public final String mode;
    public final long createdAt;

    public HistoryEntity(long id, String expression, String result, String resultPlain, String mode, long createdAt) {
        this.id = id;
        this.expression = expression;
        this.result = result;
        this.resultPlain = resultPlain;
        this.mode = mode;
        this.createdAt = createdAt;
    }
}
