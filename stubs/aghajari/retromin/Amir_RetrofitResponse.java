// Stand-in for RetroMin's response: whether the HTTP answer was a success, and its message.
package aghajari.retromin;

public class Amir_RetrofitResponse {
    private final boolean successful;
    private final String message;

    Amir_RetrofitResponse(boolean successful, String message) {
        this.successful = successful;
        this.message = message;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public String getMessage() {
        return message;
    }
}
