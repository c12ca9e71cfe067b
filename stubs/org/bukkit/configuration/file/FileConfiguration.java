// Bukkit stand-in
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private Map<String, Object> root;

	public FileConfiguration(File file) {
		this.file = file;
		try (InputStream in = new FileInputStream(file)) {
			root = new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save() {
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
			new Yaml().dump(root, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Object get(String path) {
		Object node = root;
		for (String key : path.split("\\.")) node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
		return node;
	}

	/**
	 * Bukkit returns toString of non-string values; this casts.
	 */
	public String getString(String path) { return (String) get(path); }
	/**
	 * Non-Integer values throw here; Bukkit converts numbers and gives 0 for other types.
	 */
	public int getInt(String path) { return get(path) == null ? 0 : (Integer) get(path); }
	public List<String> getStringList(String path) { return new ArrayList<String>(get(path) == null ? Collections.emptyList() : (List<String>) get(path)); }

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map)) section.put(keys[i], new LinkedHashMap<String, Object>());
			section = (Map<String, Object>) section.get(keys[i]);
		}
		section.put(keys[keys.length - 1], value);
	}
}
