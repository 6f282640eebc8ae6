/*
 * Scans every file under SRC, reading int constants from each R$<type>.java and keeping only
 * app-package ids, keyed as PACKAGE:type/name in a sorted map. Styleable index constants are
 * resolved to attr ids through their arrays. A name seen twice with different values aborts the
 * run. The sorted map is then written as "key = 0xhex" lines to OUT.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build helper: turns the decompiled R$type.java constants under SRC into an aapt2 --stable-ids file,
 * so that every numeric resource id the code holds keeps its value after linking.
 * usage: java tools/StableIds.java SRC PACKAGE OUT
 */
public class StableIds {
    public static void main(String[] args) throws IOException {
        Pattern constant = Pattern.compile("public\\s+static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*;");
        Map<String, Long> ids = new TreeMap<>();
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = file.getFileName().toString();
                if (name.equals("R$styleable.java")) {
                    styleableAttrs(Files.readString(file), args[1], ids);
                    continue;
                }
                // Strips "R$" and ".java", so R$drawable.java yields type drawable.
                if (!name.matches("R\\$\\w+\\.java")) continue;
                String type = name.substring(2, name.length() - 5);
                Matcher m = constant.matcher(Files.readString(file));
                while (m.find()) {
                    long value = Long.decode(m.group(2));
                    // Only ids whose top byte is 0x7f are kept: 0x7f0a0012 >> 24 is 0x7f, while
                    // 0x01010000 gives 0x01 and is skipped.
                    if (value >> 24 != 0x7f) continue;
                    Long old = ids.putIfAbsent(args[1] + ":" + type + "/" + m.group(1), value);
                    // The first value stays in the map; a later file must repeat it exactly.
                    if (old != null && old != value) throw new IllegalStateException(type + "/" + m.group(1) + " differs in " + file);
                }
            }
        }
        StringBuilder out = new StringBuilder();
        ids.forEach((key, value) -> out.append(key).append(" = 0x").append(Long.toHexString(value)).append('\n'));
        Files.createDirectories(Path.of(args[2]).getParent());
        Files.writeString(Path.of(args[2]), out);
    }

    /** Attrs named only by a styleable index (Name_attr = i) get the id at that index of int[] Name. */
    static void styleableAttrs(String text, String pkg, Map<String, Long> ids) {
        Map<String, String[]> arrays = new TreeMap<>();
        Matcher a = Pattern.compile("int\\[\\]\\s+(\\w+)\\s*=\\s*new\\s+int\\[\\]\\s*\\{([^}]*)\\}").matcher(text);
        while (a.find()) arrays.put(a.group(1), a.group(2).trim().split("\\s*,\\s*"));
        Matcher c = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(\\d+)\\s*;").matcher(text);
        while (c.find()) {
            for (Map.Entry<String, String[]> e : arrays.entrySet()) {
                // A constant can match several arrays when one array name is a prefix of another,
                // such as View and View_Layout.
                if (!c.group(1).startsWith(e.getKey() + "_")) continue;
                String attr = c.group(1).substring(e.getKey().length() + 1);
                int index = Integer.parseInt(c.group(2));
                // With Name_attr = 2 and {0x01010000, 0x7f040001, 0x7f040002}, attr gets
                // 0x7f040002. putIfAbsent keeps any id already stored for that attr, with no
                // conflict check.
                if (index < e.getValue().length && Long.decode(e.getValue()[index]) >> 24 == 0x7f) ids.putIfAbsent(pkg + ":attr/" + attr, Long.decode(e.getValue()[index]));
            }
        }
    }
}
