// Stand-in for the Bukkit API (the host's, not part of the plug-in): only what BankSystem calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Location;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.AbstractConstruct;
import org.yaml.snakeyaml.constructor.Constructor;
import org.yaml.snakeyaml.nodes.Node;
import org.yaml.snakeyaml.nodes.ScalarNode;
import org.yaml.snakeyaml.nodes.Tag;
import org.yaml.snakeyaml.representer.Representer;

/** YAML settings; a dotted path names nested sections. */
public class FileConfiguration {
    private static final Tag LOCATION = new Tag("!location");
    private final Map<String, Object> root;

    private FileConfiguration(Map<String, Object> root) {
        this.root = root;
    }

    public Object get(String path) {
        Object node = root;
        for (String key : path.split("\\.")) {
            // Nested sections come back as plain Maps here, where Bukkit returns a
            // ConfigurationSection.
            if (!(node instanceof Map<?, ?> section)) return null;
            node = section.get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(section.get(keys[i]) instanceof Map)) section.put(keys[i], new LinkedHashMap<String, Object>());
            section = (Map<String, Object>) section.get(keys[i]);
        }
        // A null value is stored as a null entry in this stub, unlike Bukkit, where setting null
        // removes the path.
        section.put(keys[keys.length - 1], value);
    }

    /** The stored list itself, so what the caller adds to it is saved. */
    public List<?> getList(String path) {
        return get(path) instanceof List<?> list ? list : null;
    }

    public static FileConfiguration load(File file) {
        try {
            Map<String, Object> root = file.exists() ? yaml().load(Files.readString(file.toPath(), StandardCharsets.UTF_8)) : null;
            return new FileConfiguration(root == null ? new LinkedHashMap<>() : root);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save(File file) {
        try {
            Files.createDirectories(file.getAbsoluteFile().getParentFile().toPath());
            Files.writeString(file.toPath(), yaml().dump(root), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes a Location as "!location x y z" and reads it back as an equal Location. */
    private static Yaml yaml() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Representer representer = new Representer(options) {
            {
                // A Location becomes one tagged scalar "x y z" here, unlike Bukkit, which writes a
                // map of world, coordinates, yaw and pitch under a type key.
                representers.put(Location.class, data -> representScalar(LOCATION, data.toString()));
            }
        };
        Constructor constructor = new Constructor(new LoaderOptions()) {
            {
                yamlConstructors.put(LOCATION, new AbstractConstruct() {
                    @Override
                    public Object construct(Node node) {
                        String[] xyz = constructScalar((ScalarNode) node).split(" ");
                        return new Location(Double.parseDouble(xyz[0]), Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2]));
                    }
                });
            }
        };
        return new Yaml(constructor, representer, options);
    }
}
