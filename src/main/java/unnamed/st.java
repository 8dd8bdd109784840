/*
 * Wraps the default SharedPreferences. Reads go straight to a, while edit returns a new b around a
 * fresh editor, and every put and remove call on it returns itself for chaining. Nothing is
 * written until apply, which writes in the background, or commit, which writes before returning.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public class st {
    public final SharedPreferences a;

    public st(SharedPreferences preferences) {
        a = preferences;
    }

    public b edit() {
        // Each call starts a separate editor, so changes made in one chain are not mixed with
        // another's.
        return new b(a.edit());
    }

    public static class b implements SharedPreferences.Editor {
        public final SharedPreferences.Editor a;

        public b(SharedPreferences.Editor editor) {
            a = editor;
        }

        public b putString(String key, String value) {
            a.putString(key, value);
            return this;
        }

        public b putStringSet(String key, Set<String> values) {
            a.putStringSet(key, values);
            return this;
        }

        public b putInt(String key, int value) {
            a.putInt(key, value);
            return this;
        }

        public b putLong(String key, long value) {
            a.putLong(key, value);
            return this;
        }

        public b putFloat(String key, float value) {
            a.putFloat(key, value);
            return this;
        }

        public b putBoolean(String key, boolean value) {
            a.putBoolean(key, value);
            return this;
        }

        public b remove(String key) {
            a.remove(key);
            return this;
        }

        public b clear() {
            a.clear();
            return this;
        }

        public boolean commit() {
            // Returns false when the write failed.
            return a.commit();
        }

        public void apply() {
            a.apply();
        }
    }
}
