// Replacement for the unserved XDroidMvp library: only the members this app calls.
package cn.droidlover.xdroidmvp.kit;

import android.content.Context;

import java.util.regex.Pattern;

/**
 * Small helpers, grouped by subject.
 */
public class Kits {

    private Kits() {
    }

    public static class Dimens {

        private Dimens() {
        }

        /** dp to whole pixels for this context's screen density, rounded to nearest. */
        public static int dpToPxInt(Context context, float dp) {
            float density = context.getResources().getDisplayMetrics().density;
            return (int) (dp * density + (dp >= 0 ? 0.5f : -0.5f));
        }
    }

    public static class Regular {

        /** Eleven digits, the first one 1: the form of a mainland China mobile number. */
        private static final Pattern PHONE_NUMBER = Pattern.compile("1\\d{10}");

        private Regular() {
        }

        /** Whether phone is a mainland mobile number; null is not. */
        public static boolean isPhoneNumber(String phone) {
            return phone != null && PHONE_NUMBER.matcher(phone).matches();
        }
    }
}
