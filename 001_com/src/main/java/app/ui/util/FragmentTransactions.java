/*
 * Runs one fragment operation per call. Each method null-checks the manager and fragment with
 * requireNonNull, begins a transaction, applies a single add, remove or replace, and commits it.
 */
package app.ui.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentTransactions {
    public static void addFragment(@NonNull FragmentManager fm, @NonNull Fragment f, int res) {
        requireNonNull(fm);
        requireNonNull(f);
        final FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(res, f);
        // commit only schedules the transaction on the main thread, so the fragment is not yet
        // attached when this method returns.
        transaction.commit();
    }

    /**
     * @return {@code o}
     * @throws NullPointerException if {@code o == null}
     */
    public static <T> T requireNonNull(T o) {
        // Throws a bare NullPointerException with no message; returning o allows the check to be
        // used inline.
        if (o == null) {
            throw new NullPointerException();
        }
        return o;
    }

    public static void removeFragment(@NonNull FragmentManager fm, @NonNull Fragment f) {
        requireNonNull(fm);
        requireNonNull(f);
        final FragmentTransaction transaction = fm.beginTransaction();
        transaction.remove(f);
        transaction.commit();
    }

    public static void replaceFragment(@NonNull FragmentManager fm, @NonNull Fragment f, int res) {
        requireNonNull(fm);
        requireNonNull(f);
        final FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(res, f);
        transaction.commit();
    }

    public static void replaceFragmentAllowingStateLoss(@NonNull FragmentManager fm, @NonNull Fragment f, int res) {
        requireNonNull(fm);
        requireNonNull(f);
        final FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(res, f);
        // Unlike commit, commitAllowingStateLoss does not throw when the host state is already
        // saved, but the replace can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }
}
