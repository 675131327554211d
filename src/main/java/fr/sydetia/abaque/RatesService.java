/*
 * Downloads the rates JSON over a plain HttpURLConnection and reads only its "rates" object. Each
 * entry becomes a RateEntity holding the code and the rate as text. refresh writes the list
 * through RateDao.replaceAll. That write happens only after fetch has returned.
 */
package fr.sydetia.abaque;

import fr.sydetia.abaque.data.AbaqueDb;
import fr.sydetia.abaque.data.RateEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The currency rates service: its answer, {"base":"EUR","rates":{"USD":1.08,...}}, gives how many
 * units of each code one euro buys. Blocking network and database work: call it off the main thread.
 */
public final class RatesService {
    private RatesService() {
    }

    /** Fetches the rates at url and replaces the stored ones; on any failure the stored rates stay. */
    public static void refresh(AbaqueDb db, String url) throws IOException, JSONException {
        db.rateDao().replaceAll(fetch(url));
    }

    public static List<RateEntity> fetch(String url) throws IOException, JSONException {
        // A null url fails as an IOException, the same type a network error raises.
        if (url == null) {
            throw new IOException("aucune adresse de service configurée");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        String body;
        // getInputStream throws an IOException for an HTTP error status. disconnect runs on
        // success and on failure.
        try (InputStream in = connection.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
        JSONObject rates = new JSONObject(body).getJSONObject("rates");
        List<RateEntity> rows = new ArrayList<>();
        for (Iterator<String> codes = rates.keys(); codes.hasNext(); ) {
            String code = codes.next();
            // getString returns a number as its text, so 1.08 is stored as "1.08". An empty
            // "rates" object gives an empty list.
            rows.add(new RateEntity(code, rates.getString(code)));
        }
        return rows;
    }
}
