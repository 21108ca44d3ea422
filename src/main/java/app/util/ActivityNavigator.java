/*
 * Static helpers that build an explicit Intent for a target Activity class, copy an optional
 * Bundle into its extras and start it, either plainly or for a result from an Activity or a
 * Fragment.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class ActivityNavigator {
    public static void start(Activity from, @NonNull Class<? extends Activity> to) {
        start(from, to, null);
    }

    public static void start(Activity from, @NonNull Class<? extends Activity> to, @Nullable Bundle bundle) {
        Intent intent = new Intent(from, to);
        // A null bundle leaves the Intent without extras; the overloads without a bundle pass null
        // here.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        from.startActivity(intent);
    }

    public static void startForResult(Activity from, @NonNull Class<? extends Activity> to, int result) {
        startForResult(from, to, null, result);
    }

    public static void startForResult(Activity from, @NonNull Class<? extends Activity> to, @Nullable Bundle bundle, int result) {
        Intent intent = new Intent(from, to);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // result is the request code that comes back in the caller's onActivityResult.
        from.startActivityForResult(intent, result);
    }

    public static void startForResult(Fragment from, @NonNull Class<? extends Activity> to, int result) {
        startForResult(from, to, null, result);
    }

    public static void startForResult(Fragment from, @NonNull Class<? extends Activity> to, @Nullable Bundle bundle, int result) {
        // The Fragment must be attached so getContext() gives a Context; the result is delivered
        // to the fragment's onActivityResult.
        Intent intent = new Intent(from.getContext(), to);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        from.startActivityForResult(intent, result);
    }
}
