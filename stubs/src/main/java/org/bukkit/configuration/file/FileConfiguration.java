// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** The top-level keys of a YAML file. */
public class FileConfiguration {
    private final File file;
    private final Map<String, Object> values;

    public FileConfiguration(File file) {
        this.file = file;
        Map<String, Object> read = null;
        if (file.exists()) {
            try (Reader in = Files.newBufferedReader(file.toPath())) {
                read = new Yaml().load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        values = read == null ? new LinkedHashMap<>() : read;
    }

    /**
     * Only a top-level key matches, where Bukkit splits the path on dots into nested sections.
     */
    public boolean contains(String path) {
        return values.containsKey(path);
    }

    public int getInt(String path) {
        Object value = values.get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }

    /**
     * Bukkit's save(File) throws IOException; this writes the read file and wraps failures
     * unchecked.
     */
    public void save() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        try (Writer out = Files.newBufferedWriter(file.toPath())) {
            new Yaml(options).dump(values, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
