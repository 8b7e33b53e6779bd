// Stand-in for a renamed support-library helper that no registry serves; hands on to androidx.core.
package support.core.content;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ContextColors {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
