package phoneverification;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the SMS phone-verification service whose key is Constant.CHECK_MOBI_API_KEY, which
 * cannot be reached here: sendPin "sends" a 4-digit PIN to a number by keeping it, and checkPin
 * tells whether the PIN given for that number is the one sent. No SMS leaves the machine; only a
 * test's own call to pinSentTo reads a kept PIN. Replies come on the main thread, as the real
 * service's callbacks would.
 */
public class PhoneVerification {

    public interface Callback {
        /** ok: the PIN was sent (sendPin) or matched (checkPin). */
        void onResult(boolean ok);
    }

    private static final Map<String, String> SENT = new HashMap<>();
    private static final Random RANDOM = new Random();

    private final String apiKey;

    public PhoneVerification(String apiKey) {
        this.apiKey = apiKey;
    }

    /** Sends a new PIN to the number; refused for a number that is not 6 to 15 digits after an optional "+". */
    public void sendPin(String number, Callback callback) {
        boolean ok = apiKey != null && !apiKey.isEmpty() && number.matches("\\+?[0-9]{6,15}");
        if (ok) {
            synchronized (SENT) {
                SENT.put(number, String.format("%04d", RANDOM.nextInt(10000)));
            }
        }
        reply(callback, ok);
    }

    /** Checks the PIN against the last one sent to the number. */
    public void checkPin(String number, String pin, Callback callback) {
        String sent;
        synchronized (SENT) {
            sent = SENT.get(number);
        }
        reply(callback, sent != null && sent.equals(pin));
    }

    /** For tests only: the PIN last "sent" to the number, or null. */
    public static String pinSentTo(String number) {
        synchronized (SENT) {
            return SENT.get(number);
        }
    }

    private static void reply(final Callback callback, final boolean ok) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(ok);
            }
        });
    }
}
