// Stand-in for RetroMin's response body: the text that came, readable many times.
package aghajari.retromin;

public class Amir_ResponseBody {
    private final String text;

    Amir_ResponseBody(String text) {
        this.text = text;
    }

    public String getString() {
        return text;
    }
}
