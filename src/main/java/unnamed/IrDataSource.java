package unnamed;

import android.content.Context;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The IR code tables shipped in assets/remotes/ac/, one file per brand (its name in lower case).
 * A file is a JSON array whose element i is {"i": {"id": model name, then the codes by key}}.
 */
public final class IrDataSource {

    /** The code table of the model at position in the brand's file. */
    public JSONObject loadIrJson(Context context, int position, String brand) throws JSONException {
        String json = AssetReader.readAsset(context, "remotes/ac/" + brand.toLowerCase(Locale.ROOT));
        return new JSONArray(json).getJSONObject(position).getJSONObject(String.valueOf(position));
    }
}
