/*
 * Host side: the English language lines, read once from every assets/<ns>/lang/en_us.json on the
 * classpath for the namespaces the mod shows text from, as the game loads its language files.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Language {
    private static final String[] NAMESPACES = {"minecraft", "wildflourish"};

    private Language() {
    }

    /** The key's English line, or the key itself when no file gives one. */
    public static String get(String key) {
        return Lines.ALL.getOrDefault(key, key);
    }

    private static final class Lines {
        static final Map<String, String> ALL = load();

        private static Map<String, String> load() {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null) loader = Language.class.getClassLoader();
            Map<String, String> lines = new HashMap<>();
            try {
                for (String ns : NAMESPACES) {
                    for (URL url : Collections.list(loader.getResources("assets/" + ns + "/lang/en_us.json"))) {
                        try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(in).getAsJsonObject().entrySet())
                                lines.put(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return lines;
        }
    }
}
