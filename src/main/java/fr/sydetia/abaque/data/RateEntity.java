/*
 * Keyed by code, so the table holds at most one rate per currency. perEuro stays text, exactly as
 * RatesService.fetch stores it.
 */
package fr.sydetia.abaque.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A currency's rate: how many units of code one euro buys, kept as decimal text. */
@Entity(tableName = "rates")
public final class RateEntity {
    @PrimaryKey
    public final String code;
    public final String perEuro;

    public RateEntity(String code, String perEuro) {
        this.code = code;
        this.perEuro = perEuro;
    }
}
