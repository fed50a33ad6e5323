// Stand-in for Matisse's MatisseActivity (not served by any registry): only the members this app calls.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;

/**
 * The picker without a gallery: it picks what the setting {@code ring.matisse_pick} (a system
 * property) lists, comma-separated Uris or file paths, at most the requested number, and finishes
 * at once with RESULT_OK and {@link #EXTRA_RESULT_SELECTION} (ArrayList of Uri). With nothing
 * listed it finishes with RESULT_CANCELED.
 */
public class MatisseActivity extends Activity {

    /** System property listing what the picker picks. */
    private static final String PICK_PROPERTY = "ring.matisse_pick";

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1);
        ArrayList<Uri> uris = new ArrayList<>();
        String listed = System.getProperty(PICK_PROPERTY, "");
        for (String entry : listed.split(",")) {
            entry = entry.trim();
            if (entry.isEmpty() || uris.size() >= max) {
                continue;
            }
            uris.add(entry.contains("://") ? Uri.parse(entry) : Uri.fromFile(new File(entry)));
        }
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
